/*
 * Re-applies immersive full screen on the puzzle screen whenever the system bars change
 * visibility.
 */
package com.calteza.CrosswordGameAntiStress;

import android.view.View;

final class CrosswordUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    private Crossword crossword;

    CrosswordUiVisibilityListener(Crossword crossword)
    {
	this.crossword = crossword;
    }

    public final void onSystemUiVisibilityChange(int visibility)
    {
	this.crossword.hideSystemUi();
    }
}
