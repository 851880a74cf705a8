/*
 * Selects a clue's word when it is tapped and places the cursor on the word's first cell.
 */
package com.calteza.CrosswordGameAntiStress;

import android.view.View;

final class WordClickListener implements View.OnClickListener {
    private Crossword crossword;

    WordClickListener(Crossword crossword)
    {
	this.crossword = crossword;
    }

    public final void onClick(View view)
    {
	// Tapping the clue that is already selected does nothing, so the cursor stays where it is.
	if (this.crossword.selectedWord != Integer.parseInt(view.getTag().toString())) {
	    // Unlike a cell tap, this leaves scrollToSelection false.
	    this.crossword.scrollToSelection = false;
	    this.crossword.currentCell = this.crossword.words.get(Integer.parseInt(view.getTag().toString())).get(0);
	    this.crossword.selectWord(Integer.parseInt(view.getTag().toString()));
	}
    }
}
