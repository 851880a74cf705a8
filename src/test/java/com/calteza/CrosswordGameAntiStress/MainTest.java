/*
 * Exercises the Main level menu under Robolectric through the shared "crosswords" preferences it
 * keeps: the pager page, the last level opened, per-level word totals and the rating flag. Tests
 * find level tiles by their Integer tag across the pager's built pages, tap them, press back to
 * reach the rating dialog, and check that both Main and Crossword keep the same system UI flags.
 * Each launch idles the main looper so posted setup has run first.
 */
package com.calteza.CrosswordGameAntiStress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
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
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("crosswords", 0);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<Main> launch() {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        idle();
        return controller;
    }

    /** The level tile of the built pages, or null. */
    private static View tile(Main main, int level) {
        // A ViewPager holds only the pages near its current item as children, which is why tile
        // 100 is looked up only after moving to page 4.
        for (int page = 0; page < main.pager.getChildCount(); page++) {
            ViewGroup tiles = (ViewGroup) main.pager.getChildAt(page);
            for (int i = 0; i < tiles.getChildCount(); i++) {
                if (Integer.valueOf(level).equals(tiles.getChildAt(i).getTag())) {
                    return tiles.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static TextView text(View tile, int id) {
        return (TextView) tile.findViewById(id);
    }

    @Test
    public void showsLevelTilesAndTheSavedPageAgainOnResume() {
        ActivityController<Main> controller = launch();
        Main main = controller.get();
        // Five pages, opening on page 0 while no page is stored.
        assertEquals(5, main.pager.getAdapter().getCount());
        assertEquals(0, main.pager.getCurrentItem());
        for (int level = 1; level <= 20; level++) {
            assertEquals(String.valueOf(level), text(tile(main, level), R.id.txt_title).getText().toString());
        }
        // The stored page is read again on resume, not only at create, so writing 4 and cycling
        // pause and resume moves the pager.
        prefs.edit().putInt("page", 4).commit();
        controller.pause().resume();
        idle();
        assertEquals(4, main.pager.getCurrentItem());
        assertEquals("100", text(tile(main, 100), R.id.txt_title).getText().toString());
    }

    @Test
    public void storesEveryPageSwitchAndOpensThereNextTime() {
        // Any page change is stored at once, and the next launch opens on it.
        launch().get().pager.setCurrentItem(3);
        assertEquals(3, prefs.getInt("page", 0));
        assertEquals(3, launch().get().pager.getCurrentItem());
    }

    @Test
    public void tilesShowLastOpenedStartedAndSolvedLevels() {
        // Level 5 is last opened; level 3 is started, 2 of 4; level 7 is solved, 3 of 3; level 1
        // has no totals.
        prefs.edit().putInt("last", 5).putInt("words_completed3", 2).putInt("words_all3", 4)
                .putInt("words_completed7", 3).putInt("words_all7", 3).commit();
        Main main = launch().get();
        assertEquals(main.getResources().getColor(R.color.select_bg), ((ColorDrawable) tile(main, 5).getBackground()).getColor());
        assertEquals(View.VISIBLE, text(tile(main, 3), R.id.txt_completed).getVisibility());
        assertEquals("2 / 4", text(tile(main, 3), R.id.txt_completed).getText().toString());
        // A solved level hides its count and colours its title button_bg instead, and an untouched
        // level hides the count too.
        assertEquals(View.INVISIBLE, text(tile(main, 7), R.id.txt_completed).getVisibility());
        assertEquals(main.getResources().getColor(R.color.button_bg), text(tile(main, 7), R.id.txt_title).getCurrentTextColor());
        assertEquals(View.INVISIBLE, text(tile(main, 1), R.id.txt_completed).getVisibility());
    }

    @Test
    public void tileTapStoresLastAndOpensItsLevel() {
        Main main = launch().get();
        // A tap records the level as last and starts Crossword with the level number as a string
        // id.
        tile(main, 12).performClick();
        assertEquals(12, prefs.getInt("last", 0));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Crossword.class.getName(), started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("id"));
    }

    private static AlertDialog ratePrompt(Main main) {
        // Back does not close the menu at once but shows a rating dialog.
        main.onBackPressed();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksForARatingAndNoCloses() {
        Main main = launch().get();
        // No closes the menu and stores nothing under rate.
        ratePrompt(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
        assertFalse(prefs.contains("rate"));
    }

    @Test
    public void yesStoresTheRatingOpensTheStoreAndBackThenLeaves() {
        Main main = launch().get();
        AlertDialog dialog = ratePrompt(main);
        // Yes stores rate and opens this package's store page while the menu stays; with rate
        // stored, the next back shows no new dialog and closes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(prefs.contains("rate"));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.calteza.CrosswordGameAntiStress", store.getDataString());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        idle();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(main.isFinishing());
    }

    @Test
    public void bothScreensStayImmersiveOnFocusAndVisibilityChanges() {
        Intent level = new Intent(RuntimeEnvironment.getApplication(), Crossword.class).putExtra("id", "1");
        for (Activity screen : new Activity[] {launch().get(), Robolectric.buildActivity(Crossword.class, level).setup().get()}) {
            View decor = screen.getWindow().getDecorView();
            assertEquals(5894, decor.getSystemUiVisibility());
            decor.setSystemUiVisibility(0);
            screen.findViewById(R.id.root).dispatchSystemUiVisibilityChanged(0);
            assertEquals(5894, decor.getSystemUiVisibility());
            decor.setSystemUiVisibility(0);
            screen.onWindowFocusChanged(true);
            assertEquals(5894, decor.getSystemUiVisibility());
        }
    }
}
