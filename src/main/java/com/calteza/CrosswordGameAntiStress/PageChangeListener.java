package com.calteza.CrosswordGameAntiStress;

import android.support.v4.view.bi;

final class PageChangeListener implements bi {
    private PagerSetupTask setup;

    PageChangeListener(PagerSetupTask setup)
    {
	this.setup = setup;
    }

    /**
     * Saves every page switch, so onResume and the next launch return to it.
     */
    public final void a(int page)
    {
	this.setup.activity.prefs.edit().putInt("page", page).commit();
    }
}
