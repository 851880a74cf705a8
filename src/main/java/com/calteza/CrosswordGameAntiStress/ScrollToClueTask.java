/*
 * Scrolls the clue list so the selected clue is centred: top + (clue height − scroll height) / 2.
 */
package com.calteza.CrosswordGameAntiStress;

import android.view.ViewGroup;
import android.widget.ScrollView;

final class ScrollToClueTask implements Runnable {
    private Crossword crossword;

    ScrollToClueTask(Crossword crossword)
    {
	this.crossword = crossword;
    }

    public final void run()
    {
	((ScrollView)this.crossword.findViewById(R.id.scroll)).scrollTo(0, (int)(((ViewGroup)this.crossword.findViewById(R.id.list)).getChildAt(this.crossword.selectedWord).getY() + 0.5F * (-this.crossword.findViewById(R.id.scroll).getHeight() + ((ViewGroup)this.crossword.findViewById(R.id.list)).getChildAt(this.crossword.selectedWord).getHeight())));
    }
}
