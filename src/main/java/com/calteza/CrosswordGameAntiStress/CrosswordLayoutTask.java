/*
 * Builds the puzzle screen once its views have real sizes. It scales the keyboard's key text,
 * loads the puzzle named by the intent's "id" extra, and sizes a square-celled board to fit the
 * game area. It then fills the clue list and places one TextView per grid cell, restoring saved
 * letters and disabled states. If loading fails, the board is hidden and an error message is shown
 * instead, and nothing else is built.
 */
package com.calteza.CrosswordGameAntiStress;

import android.app.ActionBar;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;

import org.json.JSONException;

final class CrosswordLayoutTask implements Runnable {
    private Crossword crossword;

    CrosswordLayoutTask(Crossword crossword)
    {
        this.crossword = crossword;
    }

    public final void run()
    {
	// The keyboard is read as rows of Buttons; text is 60% of each key's shorter side, which needs
	// measured sizes because getWidth is 0 before layout.
	for (int i = 0; i < ((ViewGroup)crossword.findViewById(R.id.keyboard)).getChildCount(); i++) {
	    for (int j = 0; j < ((ViewGroup)((ViewGroup)crossword.findViewById(R.id.keyboard)).getChildAt(i)).getChildCount(); j++) {
		Button key = (Button)((ViewGroup)((ViewGroup)crossword.findViewById(R.id.keyboard)).getChildAt(i)).getChildAt(j);
		key.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.6F * Math.min(key.getWidth(), key.getHeight()));
	    }
	}
	try {
	    crossword.loadPuzzle(crossword.getIntent().getStringExtra("id") + ".txt");
	    // A puzzle whose completed-word count equals its word count shows the message view, while
	    // the board below is still built.
	    if ((crossword.globalPrefs.contains("words_completed" + crossword.getIntent().getStringExtra("id"))) && (crossword.globalPrefs.getInt("words_completed" + crossword.getIntent().getStringExtra("id"), 0) == crossword.globalPrefs.getInt("words_all" + crossword.getIntent().getStringExtra("id"), 0))) {
		crossword.findViewById(R.id.mess).setVisibility(View.VISIBLE);
	    }
	} catch (IOException e) {
	    ((TextView)crossword.findViewById(R.id.mess)).setText(crossword.getString(R.string.error));
	    crossword.findViewById(R.id.all).setVisibility(View.GONE);
	    crossword.findViewById(R.id.mess).setVisibility(View.VISIBLE);
	    return;
	} catch (JSONException e) {
	    ((TextView)crossword.findViewById(R.id.mess)).setText(crossword.getString(R.string.error));
	    crossword.findViewById(R.id.all).setVisibility(View.GONE);
	    crossword.findViewById(R.id.mess).setVisibility(View.VISIBLE);
	    return;
	}
	crossword.findViewById(R.id.all).setVisibility(View.VISIBLE);
	crossword.gameWidth = crossword.findViewById(R.id.game).getWidth();
        crossword.gameHeight = crossword.findViewById(R.id.game).getHeight();
	// Integer division keeps cells square and whole; a 600x800 game area with 10 columns and 12
	// rows gives min(60, 66) = 60, and a 600x720 frame.
	int cellSize = Math.min(crossword.gameWidth / crossword.columns, crossword.gameHeight / crossword.rows);
	crossword.findViewById(R.id.frame).getLayoutParams().width = (cellSize * crossword.columns);
	crossword.findViewById(R.id.frame).getLayoutParams().height = (cellSize * crossword.rows);
	// comma-separated indices of the words crossing each cell
	String[] cellWords = new String[crossword.columns * crossword.rows];
	// Cells shared by words get several indices, such as "3,7" for a cell in words 3 and 7; cells
	// in no word stay null.
	for (int word = 0; word < crossword.words.size(); word++) {
	    for (int cell = 0; cell < crossword.words.get(word).size(); cell++) {
		if (cellWords[crossword.words.get(word).get(cell)] == null) {
		    cellWords[crossword.words.get(word).get(cell)] = String.valueOf(word);
		} else {
		    cellWords[crossword.words.get(word).get(cell)] = (cellWords[crossword.words.get(word).get(cell)] + "," + String.valueOf(word));
		}
	    }
	}
	boolean oddRow = false;
	// Clue 0 gets row2 and the backgrounds then alternate, so consecutive clues always differ.
	for (int clue = 0; clue < crossword.questions.size(); clue++) {
	    TextView clueView = new TextView(crossword);
	    clueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, crossword.scaleToScreen(14.0F));
	    clueView.setPadding((int)crossword.scaleToScreen(3.0F), (int)crossword.scaleToScreen(3.0F), (int)crossword.scaleToScreen(3.0F), (int)crossword.scaleToScreen(3.0F));
	    clueView.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
	    if (oddRow) {
		clueView.setBackgroundResource(R.drawable.row1);
	    } else {
		clueView.setBackgroundResource(R.drawable.row2);
	    }
	    oddRow = !oddRow;
	    // The tag is the 0-based clue index, which WordClickListener parses back, while the shown
	    // number is 1-based.
	    clueView.setTag(clue);
	    clueView.setText(clue + 1 + ". " + crossword.questions.get(clue));
	    clueView.setTypeface(Typeface.DEFAULT);
	    clueView.setOnClickListener(new WordClickListener(crossword));
	    ((ViewGroup)crossword.findViewById(R.id.list)).addView(clueView);
	}
	int column = 0; //X
        int row = 0; //Y
	// Cells are laid out row by row, so index = row * columns + column.
	for (int cell = 0; cell < crossword.rows * crossword.columns; cell++) {
	    TextView cellView = new TextView(crossword);
	    cellView.setLayoutParams(new ActionBar.LayoutParams(cellSize, cellSize));
	    // Only non-empty puzzle cells get a letter, a tag such as "3,7,42" and a click listener;
	    // empty ones stay blank and untappable.
	    if (!crossword.cells.get(cell).equals("")) {
		cellView.setText(crossword.puzzlePrefs.getString("cell_letter" + cell, ""));
		cellView.setBackgroundResource(R.drawable.cell_default);
		cellView.setTag(cellWords[cell] + "," + cell);
		cellView.setOnClickListener(new CellClickListener(crossword));
	    }
	    // The disabled state is checked for every cell and overrides the default background.
	    if (crossword.puzzlePrefs.getBoolean("cell_disabled" + cell, false)) {
		cellView.setBackgroundResource(R.drawable.cell_disabled);
	    }
	    cellView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.65F * cellSize);
	    cellView.setX(cellSize * column);
	    cellView.setY(cellSize * row);
	    ((ViewGroup)crossword.findViewById(R.id.frame)).addView(cellView);
	    column++;
	    if (column == crossword.columns) {
		column = 0;
		row++;
	    }
	}
    }
}
