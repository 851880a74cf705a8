/*
 * Handles a tap on a grid cell by moving the cursor to that cell and selecting a word through it,
 * with scrolling to the clue requested.
 */
package com.calteza.CrosswordGameAntiStress;

import android.view.View;

final class CellClickListener implements View.OnClickListener {
    private Crossword crossword;

    CellClickListener(Crossword crossword)
    {
	this.crossword = crossword;
    }

    public final void onClick(View view)
    {
	this.crossword.scrollToSelection = true;
	String[] tagParts = view.getTag().toString().split(",");
	// The tag is built as "word[,word],cell", so the last part is always the cell index.
	this.crossword.currentCell = Integer.parseInt(tagParts[tagParts.length - 1]);
	// a cell crossed by two words toggles between them
	String wordIndex;
	if (tagParts.length > 2) {
	    // For tag "3,7,42" with word 3 already selected, word 7 is picked; with any other
	    // selection, word 3 is picked.
	    if (this.crossword.selectedWord == Integer.parseInt(tagParts[0])) {
		wordIndex = tagParts[1];
	    } else {
		wordIndex = tagParts[0];
	    }
	}
	else {
	    wordIndex = tagParts[0];
	}
        this.crossword.selectWord(Integer.parseInt(wordIndex));
    }
}
