/*
 * Re-applies immersive full screen on the level-select screen whenever the system bars change
 * visibility.
 */
package com.calteza.CrosswordGameAntiStress;

import android.view.View;

final class MainUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    private Main activity;

    MainUiVisibilityListener(Main activity)
    {
	this.activity = activity;
    }

    public final void onSystemUiVisibilityChange(int visibility)
    {
	this.activity.hideSystemUi();
    }
}
