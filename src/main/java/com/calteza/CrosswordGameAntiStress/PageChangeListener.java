/*
 * Saves the selected pager page under "page", which PagerSetupTask and Main.onResume use to
 * restore the position.
 */
package com.calteza.CrosswordGameAntiStress;

import android.support.v4.view.ViewPager;

final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private PagerSetupTask setup;

    PageChangeListener(PagerSetupTask setup)
    {
	this.setup = setup;
    }

    public final void onPageSelected(int page)
    {
	this.setup.activity.prefs.edit().putInt("page", page).commit();
    }
}
