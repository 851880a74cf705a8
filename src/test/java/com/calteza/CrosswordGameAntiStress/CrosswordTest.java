/*
 * Plays the Crossword activity under Robolectric as a player would: each test opens a level by its
 * "id" extra, taps cells, clue rows and keys, then checks backgrounds, visibilities, the
 * selectedWord and currentCell fields and saved preferences. The "crosswords" file holds per-level
 * totals keyed with the id appended, and a file named by the id holds letters, locked cells,
 * finished words and the ad counter. Robolectric gives each test a fresh application, so both
 * start empty unless a test writes them.
 */
package com.calteza.CrosswordGameAntiStress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Level 1 is CAT (cells 0,1,2), TOP (2,7,12), PEN (12,13,14) and NET (14,19,24) on a 5 x 5 grid;
 * level 2 is SUN (0,1,2), NOTE (2,8,14,20) and TREE (14,15,16,17) on 6 x 4.
 */
@RunWith(RobolectricTestRunner.class)
public class CrosswordTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences game = app.getSharedPreferences("crosswords", 0);
    private ActivityController<Crossword> controller;
    private Crossword crossword;

    /**
     * Runs work posted to the main looper, so layout and posted setup have happened before a test
     * reads them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Crossword open(String id) {
        controller = Robolectric.buildActivity(Crossword.class, new Intent(app, Crossword.class).putExtra("id", id)).setup();
        idle();
        return crossword = controller.get();
    }

    /**
     * Cells are the frame's children row by row, so on a 5 x 5 grid cell 24 is row 4, column 4.
     */
    private View cell(int index) {
        return ((ViewGroup) crossword.findViewById(R.id.frame)).getChildAt(index);
    }

    private View clue(int word) {
        return ((ViewGroup) crossword.findViewById(R.id.list)).getChildAt(word);
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Presses the keyboard's own keys. */
    private void type(String letters) {
        // Each letter is matched against every key's text and that key clicked; no idle runs
        // between presses, so later asserts rely on each press acting at once.
        ViewGroup keyboard = crossword.findViewById(R.id.keyboard);
        for (char letter : letters.toCharArray()) {
            for (int row = 0; row < keyboard.getChildCount(); row++) {
                ViewGroup keys = (ViewGroup) keyboard.getChildAt(row);
                for (int i = 0; i < keys.getChildCount(); i++) {
                    if (((TextView) keys.getChildAt(i)).getText().toString().equals(String.valueOf(letter))) {
                        keys.getChildAt(i).performClick();
                    }
                }
            }
        }
    }

    private void solve(int cell, String letters) {
        // The tap selects a word through the cell with that cell current, so the letters fill
        // forward from there.
        tap(cell(cell));
        type(letters);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int background(View view) {
        // The drawable resource a background came from tells default, selected, current and
        // disabled cells apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private int completed() {
        return game.getInt("words_completed" + crossword.getIntent().getStringExtra("id"), 0);
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private SharedPreferences puzzle(String id) {
        return app.getSharedPreferences(id, 0);
    }

    @Test
    public void loadsTheGridCluesAndSavedState() {
        // A letter and a locked flag saved before opening must come back on the grid.
        puzzle("1").edit().putString("cell_letter13", "E").putBoolean("cell_disabled0", true).commit();
        open("1");
        View area = crossword.findViewById(R.id.game);
        ViewGroup frame = crossword.findViewById(R.id.frame);
        // Square cells take the smaller fifth so the grid fits both ways; a 400 x 600 area gives
        // 80, putting cell 24 at 320, 320.
        int size = Math.min(area.getWidth() / 5, area.getHeight() / 5);
        assertTrue(size > 10);
        assertEquals(25, frame.getChildCount());
        assertEquals(size, cell(24).getWidth());
        assertEquals(size, cell(24).getHeight());
        assertEquals(4 * size, cell(24).getX(), 0);
        assertEquals(4 * size, cell(24).getY(), 0);
        assertTrue(frame.getWidth() <= area.getWidth() && frame.getHeight() <= area.getHeight());
        // Cell 3 lies in no word, so it gets no background at all.
        assertNull(cell(3).getBackground());
        assertEquals(View.VISIBLE, crossword.findViewById(R.id.all).getVisibility());
        assertEquals(View.GONE, crossword.findViewById(R.id.mess).getVisibility());
        assertEquals(4, ((ViewGroup) crossword.findViewById(R.id.list)).getChildCount());
        assertEquals("1. Pet that purrs", text(clue(0)));
        assertEquals("4. Mesh for catching fish", text(clue(3)));
        assertEquals("E", text(cell(13)));
        assertEquals(R.drawable.cell_disabled, background(cell(0)));
        assertEquals(R.drawable.cell_default, background(cell(1)));
        assertEquals(4, game.getInt("words_all1", 0));
    }

    @Test
    public void aSolvedPuzzleShowsTheMessageAtLoad() {
        // With 3 of 3 words done the message shows at load, and the 6 x 4 grid is still built.
        game.edit().putInt("words_completed2", 3).putInt("words_all2", 3).commit();
        open("2");
        assertEquals(View.VISIBLE, crossword.findViewById(R.id.mess).getVisibility());
        assertEquals(View.VISIBLE, crossword.findViewById(R.id.all).getVisibility());
        assertEquals(24, ((ViewGroup) crossword.findViewById(R.id.frame)).getChildCount());
    }

    @Test
    public void aMissingPuzzleShowsTheErrorAndATapGoesBack() {
        // Id 4 has no puzzle: the message carries the error text, R.id.all is hidden, and a tap on
        // the message closes the screen.
        open("4");
        View message = crossword.findViewById(R.id.mess);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(crossword.getString(R.string.error), text(message));
        assertEquals(View.GONE, crossword.findViewById(R.id.all).getVisibility());
        tap(message);
        assertTrue(crossword.isFinishing());
    }

    @Test
    public void aCellTapSelectsItsWordAndScrollsToTheClue() {
        open("1");
        // Cell 24 lies only in NET, so word 3 is chosen with no crossing to resolve; its clue
        // takes the select_bg colour, others keep row2, and the list scrolls to it.
        tap(cell(24));
        assertEquals(3, crossword.selectedWord);
        assertEquals(24, crossword.currentCell);
        assertEquals(R.drawable.cell_selected, background(cell(14)));
        assertEquals(R.drawable.cell_current, background(cell(24)));
        assertEquals(app.getResources().getColor(R.color.select_bg), ((ColorDrawable) clue(3).getBackground()).getColor());
        assertEquals(R.drawable.row2, background(clue(0)));
        assertTrue(crossword.findViewById(R.id.scroll).getScrollY() > 0);
    }

    @Test
    public void tappingACrossingCellAgainSwitchesWords() {
        open("1");
        // Cell 2 is in both CAT and TOP: the first tap picks word 0, each further tap flips words,
        // and cells of the dropped word return to default.
        tap(cell(2));
        assertEquals(0, crossword.selectedWord);
        tap(cell(2));
        assertEquals(1, crossword.selectedWord);
        assertEquals(R.drawable.cell_selected, background(cell(7)));
        assertEquals(R.drawable.cell_default, background(cell(0)));
        tap(cell(2));
        assertEquals(0, crossword.selectedWord);
    }

    @Test
    public void aClueTapSelectsItsWordFromTheFirstCellAndTheSameClueChangesNothing() {
        open("1");
        // A clue tap starts at the word's first cell, 12 for PEN; after P the cursor is at 13, and
        // the same clue again neither moves it back nor scrolls.
        tap(clue(2));
        assertEquals(2, crossword.selectedWord);
        assertEquals(12, crossword.currentCell);
        assertEquals(R.drawable.cell_current, background(cell(12)));
        type("P");
        assertEquals(13, crossword.currentCell);
        tap(clue(2));
        assertEquals(13, crossword.currentCell);
        assertEquals(0, crossword.findViewById(R.id.scroll).getScrollY());
    }

    @Test
    public void aKeyWritesTheLetterSavesItAndMovesOn() {
        open("1");
        // The letter is shown and saved as cell_letter0, and the cursor moves on; CAT is not yet
        // whole, so nothing is counted.
        solve(0, "C");
        assertEquals("C", text(cell(0)));
        assertEquals("C", puzzle("1").getString("cell_letter0", null));
        assertEquals(1, crossword.currentCell);
        assertEquals(R.drawable.cell_selected, background(cell(0)));
        assertEquals(R.drawable.cell_current, background(cell(1)));
        assertEquals(0, completed());
    }

    @Test
    public void theCursorSkipsCompletedCellsAndStopsAtTheEnd() {
        open("2");
        // Trace: TREE fills and locks 14 to 17; NOTE then starts at 2, N moves the cursor to 8, O
        // skips locked 14 to land on 20, and X at the last cell leaves it there.
        tap(clue(2));
        type("TREE");
        tap(clue(1));
        assertEquals(2, crossword.currentCell);
        type("NO");
        assertEquals(20, crossword.currentCell);
        type("X");
        assertEquals(20, crossword.currentCell);
    }

    @Test
    public void keysAreIgnoredWithoutASelectionAndOnCompletedCells() {
        open("1");
        // With no word selected a key writes nothing, so the level's store stays empty; once CAT
        // locks cell 0, typing there leaves C on screen and saved.
        type("C");
        assertTrue(puzzle("1").getAll().isEmpty());
        assertEquals("", text(cell(0)));
        solve(0, "CAT");
        solve(0, "X");
        assertEquals("C", text(cell(0)));
        assertEquals("C", puzzle("1").getString("cell_letter0", null));
    }

    @Test
    public void aRightWordIsCountedAndLocked() {
        open("1");
        // Each solved cell turns disabled and gets a cell_disabled flag, while cell 7 of TOP stays
        // default; 1 of 4 leaves the message hidden.
        solve(0, "CAT");
        assertEquals(1, completed());
        for (int cell = 0; cell <= 2; cell++) {
            assertEquals(R.drawable.cell_disabled, background(cell(cell)));
            assertTrue(puzzle("1").getBoolean("cell_disabled" + cell, false));
        }
        assertEquals(R.drawable.cell_default, background(cell(7)));
        assertEquals(View.GONE, crossword.findViewById(R.id.mess).getVisibility());
    }

    @Test
    public void aWordCompletedThroughACrossingIsCountedToo() {
        open("1");
        // CA leaves CAT short of T; TOP, typed from its first cell 2, supplies it, so one entry
        // finishes both words.
        solve(0, "CA");
        tap(clue(1));
        type("TOP");
        assertEquals(2, completed());
        assertEquals(R.drawable.cell_disabled, background(cell(0)));
        assertTrue(puzzle("1").getBoolean("word_completed0", false));
    }

    @Test
    public void solvingEveryWordShowsTheMessageAndATapDismissesIt() {
        open("1");
        // Each later solve starts past a crossing letter already typed: TOP past T at 2, PEN past
        // P at 12, NET past N at 14.
        solve(0, "CAT");
        solve(7, "OP");
        solve(13, "EN");
        solve(19, "ET");
        assertEquals(4, completed());
        View message = crossword.findViewById(R.id.mess);
        assertEquals(View.VISIBLE, message.getVisibility());
        // Unlike the error case, tapping the win message only hides it.
        tap(message);
        assertEquals(View.GONE, message.getVisibility());
        assertFalse(crossword.isFinishing());
    }

    @Test
    public void adsLoadAndTheInterstitialShowsAtTheTenthWord() {
        // Each solved word adds one to the level's ad counter; the word that would take it from 9
        // to 10 shows the interstitial and sets it back to 0.
        puzzle("1").edit().putInt("admob", 8).commit();
        open("1");
        assertTrue(((ViewGroup) crossword.findViewById(R.id.admob)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(crossword.interstitialAd.isLoaded());
        solve(0, "CAT");
        assertEquals(9, puzzle("1").getInt("admob", 0));
        solve(7, "OP");
        assertEquals(0, puzzle("1").getInt("admob", 0));
        // shown, and AdLoadTask asked for the next one
        assertTrue(crossword.interstitialAd.isLoaded());
        puzzle("1").edit().putInt("admob", 9).commit();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        solve(13, "EN");
        assertEquals(0, puzzle("1").getInt("admob", 0));
        // shown and used up; with no network AdLoadTask asks for none
        assertFalse(crossword.interstitialAd.isLoaded());
        // Destroying the activity drops both the interstitial and the ad request.
        controller.destroy();
        assertNull(crossword.interstitialAd);
        assertNull(crossword.adRequest);
    }

    @Test
    public void withoutANetworkNoAdIsAskedForUntilOneIsBack() {
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        open("1");
        // Opened offline, no banner is added and no interstitial requested, even after a solved
        // word; once the network is back the next word requests one, and the counter has counted
        // both words.
        assertEquals(0, ((ViewGroup) crossword.findViewById(R.id.admob)).getChildCount());
        assertFalse(crossword.interstitialAd.isLoaded());
        solve(0, "CAT");
        assertFalse(crossword.interstitialAd.isLoaded());
        shadowOf(connectivity()).setActiveNetworkInfo(network);
        solve(7, "OP");
        assertTrue(crossword.interstitialAd.isLoaded());
        assertEquals(2, puzzle("1").getInt("admob", 0));
    }
}
