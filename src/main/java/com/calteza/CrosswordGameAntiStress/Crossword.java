/*
 * Runs one crossword puzzle screen. loadPuzzle fills the solution letters, clue texts and per-word
 * cell index lists from a JSON asset. selectWord highlights a word and its clue row, and onKey
 * writes the pressed letter into the current cell and checks for finished words. Progress persists
 * in two SharedPreferences: a file named after the intent's id extra holds cell letters, disabled
 * cells, completed words and the ad counter, and the shared crosswords file holds per-puzzle
 * totals keyed with that id. The screen stays immersive full-screen, and banner and interstitial
 * ads load only when enabled in resources and a network is active.
 */
package com.calteza.CrosswordGameAntiStress;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Crossword extends Activity {
    private AdView bannerAd;
    AdRequest adRequest;
    InterstitialAd interstitialAd;

    /**
     * Number of completed words between interstitial shows; onKey compares the stored admob
     * counter against it.
     */
    private int adInterval = 10;
    int rows;
    int columns;
    int gameWidth;
    int gameHeight;
    SharedPreferences globalPrefs;
    SharedPreferences puzzlePrefs;

    /**
     * Returns the uppercase hex MD5 of input's bytes in the platform default charset, or null if
     * MD5 is unavailable. OR-ing each byte with 256 forces three hex digits, so substring(1, 3)
     * keeps two with any leading zero: byte 0x0A gives 10a, then 0a.
     */
    private static String md5(String input) {
        try {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            byte[] result = mDigest.digest(input.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < result.length; i++) {
                sb.append(Integer.toHexString((result[i] & 255) | 256).substring(1, 3));
            }
            return sb.toString().toUpperCase(Locale.ENGLISH);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Scales a size given for a 540-pixel long screen side to the device's longer side in either
     * orientation; for example, 24 on a 1920x1080 display gives 24 * 1920 / 540, about 85.3
     * pixels.
     */
    final float scaleToScreen(float value) {
        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;
        return (value * Math.max(w, h)) / 540.0f;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the bars again whenever the window regains focus, for example after a dialog
        // closes.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    /**
     * Frame child index of the cell that receives the next typed letter.
     */
    int currentCell;

    final void hideSystemUi() {
        // The immersive sticky flag exists only from KitKat, so older versions keep just the
        // full-screen window flag set in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Solution letter for each cell, indexed by the same child index as the frame's views; onKey
     * compares against it case-insensitively.
     */
    final List<String> cells = new ArrayList<String>();

    /**
     * Each word as the ordered list of its cell indices; a word's position here is also its clue
     * row index in the list view.
     */
    final List<List<Integer>> words = new ArrayList<List<Integer>>();

    final List<String> questions = new ArrayList<String>();

    /**
     * Index into words of the highlighted word, or -1 before any word is selected; onKey ignores
     * input while it is -1.
     */
    int selectedWord = -1;

    /**
     * Selects the given word. It first restores the previously selected word's cells, keeping
     * completed (disabled) cells styled as disabled, then highlights the new word and the current
     * cell.
     */
    final void selectWord(int word) {
        if (this.selectedWord != -1) {
            // Old-word cells shared with a completed word get the disabled background back, so
            // crossings stay marked as done.
            for (int i = 0; i < this.words.get(this.selectedWord).size(); i++) {
                ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.words.get(this.selectedWord).get(i))).setTextColor(getResources().getColor(R.color.text_color));
                if (!this.puzzlePrefs.getBoolean("cell_disabled" + this.words.get(this.selectedWord).get(i), false)) {
                    ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.words.get(this.selectedWord).get(i))).setBackgroundResource(R.drawable.cell_default);
                } else {
                    ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.words.get(this.selectedWord).get(i))).setBackgroundResource(R.drawable.cell_disabled);
                }
            }
        }
        this.selectedWord = word;
        for (int i2 = 0; i2 < this.words.get(this.selectedWord).size(); i2++) {
            ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.words.get(this.selectedWord).get(i2))).setBackgroundResource(R.drawable.cell_selected);
        }
        // A disabled current cell keeps its disabled look instead of taking the current-cell
        // highlight.
        if (!this.puzzlePrefs.getBoolean("cell_disabled" + this.currentCell, false)) {
            ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.currentCell)).setTextColor(getResources().getColor(R.color.button_text));
            ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.currentCell)).setBackgroundResource(R.drawable.cell_current);
        }
        // Rows alternate starting with row2 at index 0, which also clears the old clue highlight
        // before the new row gets select_bg.
        boolean styleShift = false;
        for (int i3 = 0; i3 < ((ViewGroup) findViewById(R.id.list)).getChildCount(); i3++) {
            if (!styleShift) {
                ((ViewGroup) findViewById(R.id.list)).getChildAt(i3).setBackgroundResource(R.drawable.row2);
                styleShift = true;
            } else {
                ((ViewGroup) findViewById(R.id.list)).getChildAt(i3).setBackgroundResource(R.drawable.row1);
                styleShift = false;
            }
        }
        ((ViewGroup) findViewById(R.id.list)).getChildAt(this.selectedWord).setBackgroundColor(getResources().getColor(R.color.select_bg));
        if (this.scrollToSelection) {
            // Posting defers the scroll to a later turn of the UI thread, after this method's view
            // changes.
            new Handler().post(new ScrollToClueTask(this));
        }
    }

    /**
     * When false, selectWord changes the highlights without scrolling the clue list.
     */
    boolean scrollToSelection;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mess:
                // While the main content is visible, the message is dismissed; otherwise back is
                // pressed to leave.
                if (findViewById(R.id.all).getVisibility() == View.VISIBLE) {
                    v.setVisibility(View.GONE);
                    return;
                } else {
                    onBackPressed();
                    return;
                }
            default:
        }
    }

    /**
     * Loads the puzzle from the asset fileName. Line breaks are dropped when lines are joined, which
     * is harmless for JSON between tokens.
     */
    final void loadPuzzle(String fileName) throws IOException, JSONException {
        StringBuilder builder = new StringBuilder();
        InputStream json = getAssets().open(fileName);
        BufferedReader in = new BufferedReader(new InputStreamReader(json));
        while (true) {
            String line = in.readLine();
            if (line == null) {
                break;
            } else {
                builder.append(line);
            }
        }
        in.close();
        // Expected keys are cols, rows, and the arrays cells and questions of strings; words holds
        // strings of comma-separated cell indices, such as 0,1,2 giving [0, 1, 2]. A missing key
        // throws JSONException.
        JSONObject puzzle = new JSONObject(builder.toString());
        this.columns = puzzle.getInt("cols");
        this.rows = puzzle.getInt("rows");
        // Appends rather than replaces, so the lists must be empty before the call.
        for (int i = 0; i < puzzle.getJSONArray("cells").length(); i++) {
            this.cells.add(puzzle.getJSONArray("cells").getString(i));
        }
        for (int i2 = 0; i2 < puzzle.getJSONArray("questions").length(); i2++) {
            this.questions.add(puzzle.getJSONArray("questions").getString(i2));
        }
        for (int i3 = 0; i3 < puzzle.getJSONArray("words").length(); i3++) {
            // A non-numeric or space-padded entry makes Integer.valueOf throw
            // NumberFormatException.
            String[] elements = puzzle.getJSONArray("words").getString(i3).split(",");
            List<Integer> wordCells = new ArrayList<Integer>();
            for (int j = 0; j < elements.length; j++) {
                wordCells.add(Integer.valueOf(elements[j]));
            }
            this.words.add(wordCells);
        }
        // onKey shows the finish message once words_completed for this id reaches this stored
        // total.
        this.globalPrefs.edit().putInt("words_all" + getIntent().getStringExtra("id"), this.words.size()).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crossword);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Each puzzle's progress goes to a preferences file named by the id extra, so every puzzle
        // keeps separate cell and word state.
        this.puzzlePrefs = getSharedPreferences(getIntent().getStringExtra("id"), MODE_PRIVATE);
        this.globalPrefs = getSharedPreferences("crosswords", MODE_PRIVATE);
        hideSystemUi();
        findViewById(R.id.root).setOnSystemUiVisibilityChangeListener(new CrosswordUiVisibilityListener(this));
        ((TextView) findViewById(R.id.mess)).setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleToScreen(24.0f));
        // The interstitial is created whenever ads are enabled, but both ads load only if a
        // network is active now; onKey retries the interstitial later.
        if (getResources().getBoolean(R.bool.show_admob)) {
            AdRequest.Builder builder = new AdRequest.Builder();
            if (getResources().getBoolean(R.bool.admob_test)) {
                // In test mode the emulator and this device, identified by the MD5 of its
                // ANDROID_ID, are registered as test devices.
                builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(md5(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)));
            }
            this.adRequest = builder.build();
            this.interstitialAd = new InterstitialAd(this);
            this.interstitialAd.setAdUnitId(getString(R.string.adMob_interstitial));
            this.interstitialAd.setAdListener(new AdLoadTask(this));
            if (((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
                this.bannerAd = new AdView(this);
                this.bannerAd.setAdUnitId(getString(R.string.adMob_banner));
                this.bannerAd.setAdSize(AdSize.SMART_BANNER);
                ((ViewGroup) findViewById(R.id.admob)).addView(this.bannerAd);
                this.bannerAd.loadAd(this.adRequest);
                this.interstitialAd.loadAd(this.adRequest);
            }
        }
        // Posting to the root view makes the task run on the UI thread after onCreate returns.
        findViewById(R.id.root).post(new CrosswordLayoutTask(this));
    }

    @Override
    protected void onDestroy() {
        // Listeners are cleared and references dropped before super.onDestroy, so the ad objects
        // no longer call back into this activity.
        if (this.bannerAd != null) {
            this.bannerAd.setAdListener(null);
            this.bannerAd.destroyDrawingCache();
            this.bannerAd.destroy();
            this.bannerAd = null;
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.setAdListener(null);
            this.interstitialAd = null;
        }
        if (this.adRequest != null) {
            this.adRequest = null;
        }
        super.onDestroy();
    }

    public void onKey(View v) {
        boolean matched;
        // Input is ignored when no word is selected or when the current cell belongs to a
        // completed word.
        if (this.selectedWord != -1 && !this.puzzlePrefs.getBoolean("cell_disabled" + this.currentCell, false)) {
            // Each typed letter is committed at once under cell_letter plus the cell index.
            this.puzzlePrefs.edit().putString("cell_letter" + this.currentCell, ((Button) v).getText().toString()).commit();
            ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.currentCell)).setText(((Button) v).getText().toString());
            // Any cell of the selected word that differs from its solution means the word is
            // unfinished, so the cursor moves on instead.
            for (int i = 0; i < this.words.get(this.selectedWord).size(); i++) {
                if (!((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.words.get(this.selectedWord).get(i))).getText().toString().equalsIgnoreCase(this.cells.get(this.words.get(this.selectedWord).get(i)))) {
                    // If the current cell is not in the word, indexOf gives -1 and the scan starts at
                    // the word's first cell.
                    int position = this.words.get(this.selectedWord).indexOf(Integer.valueOf(this.currentCell));
                    // Example: for word [5, 6, 7] with current cell 5 and cell 6 disabled, the
                    // scan starts at position 0, skips 6 at position 1 and moves the cursor to 7.
                    // At the word's last cell the loop returns and the cursor stays.
                    while (true) {
                        int next = position + 1;
                        if (next >= this.words.get(this.selectedWord).size()) {
                            return;
                        }
                        if (this.puzzlePrefs.getBoolean("cell_disabled" + this.words.get(this.selectedWord).get(next), false)) {
                            position = next;
                        } else {
                            ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.currentCell)).setBackgroundResource(R.drawable.cell_selected);
                            ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.currentCell)).setTextColor(getResources().getColor(R.color.text_color));
                            this.currentCell = this.words.get(this.selectedWord).get(next);
                            ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.currentCell)).setBackgroundResource(R.drawable.cell_current);
                            ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.currentCell)).setTextColor(getResources().getColor(R.color.button_text));
                            return;
                        }
                    }
                }
            }
            // Reached only when every letter of the selected word matches; restyling the rows also
            // removes the clue highlight.
            boolean styleShift = false;
            for (int i2 = 0; i2 < ((ViewGroup) findViewById(R.id.list)).getChildCount(); i2++) {
                if (!styleShift) {
                    ((ViewGroup) findViewById(R.id.list)).getChildAt(i2).setBackgroundResource(R.drawable.row2);
                    styleShift = true;
                } else {
                    ((ViewGroup) findViewById(R.id.list)).getChildAt(i2).setBackgroundResource(R.drawable.row1);
                    styleShift = false;
                }
            }
            // The selected word is counted and marked first, so the scan below, which skips words
            // already marked, cannot count it twice.
            this.globalPrefs.edit().putInt("words_completed" + getIntent().getStringExtra("id"), this.globalPrefs.getInt("words_completed" + getIntent().getStringExtra("id"), 0) + 1).commit();
            this.puzzlePrefs.edit().putBoolean("word_completed" + this.selectedWord, true).commit();
            for (int i3 = 0; i3 < this.words.get(this.selectedWord).size(); i3++) {
                ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.words.get(this.selectedWord).get(i3))).setTextColor(getResources().getColor(R.color.text_color));
                ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.words.get(this.selectedWord).get(i3))).setBackgroundResource(R.drawable.cell_disabled);
                this.puzzlePrefs.edit().putBoolean("cell_disabled" + this.words.get(this.selectedWord).get(i3), true).commit();
            }
            // One letter can also finish a crossing word, so each unmarked word is rechecked
            // against the frame's letters, then counted, marked and disabled in the same way.
            for (int i4 = 0; i4 < this.words.size(); i4++) {
                if (!this.puzzlePrefs.getBoolean("word_completed" + i4, false)) {
                    int i5 = 0;
                    while (true) {
                        if (i5 < this.words.get(i4).size()) {
                            if (!((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.words.get(i4).get(i5))).getText().toString().equalsIgnoreCase(this.cells.get(this.words.get(i4).get(i5)))) {
                                matched = false;
                                break;
                            }
                            i5++;
                        } else {
                            matched = true;
                            break;
                        }
                    }
                    if (matched) {
                        this.globalPrefs.edit().putInt("words_completed" + getIntent().getStringExtra("id"), this.globalPrefs.getInt("words_completed" + getIntent().getStringExtra("id"), 0) + 1).commit();
                        this.puzzlePrefs.edit().putBoolean("word_completed" + i4, true).commit();
                        for (int i6 = 0; i6 < this.words.get(i4).size(); i6++) {
                            ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.words.get(i4).get(i6))).setTextColor(getResources().getColor(R.color.text_color));
                            ((TextView) ((ViewGroup) findViewById(R.id.frame)).getChildAt(this.words.get(i4).get(i6))).setBackgroundResource(R.drawable.cell_disabled);
                            this.puzzlePrefs.edit().putBoolean("cell_disabled" + this.words.get(i4).get(i6), true).commit();
                        }
                    }
                }
            }
            // The finish message appears once the completed count equals the stored total from
            // loadPuzzle.
            if (this.globalPrefs.contains("words_completed" + getIntent().getStringExtra("id")) && this.globalPrefs.getInt("words_completed" + getIntent().getStringExtra("id"), 0) == this.globalPrefs.getInt("words_all" + getIntent().getStringExtra("id"), 0)) {
                findViewById(R.id.mess).setVisibility(View.VISIBLE);
            }
            if (this.interstitialAd != null) {
                // The counter starts at 1 when absent and rises once per key press that finishes
                // the selected word, persisted per puzzle.
                this.puzzlePrefs.edit().putInt("admob", this.puzzlePrefs.contains("admob") ? this.puzzlePrefs.getInt("admob", 0) + 1 : 1).commit();
                if (this.interstitialAd.isLoaded()) {
                    // With adInterval 10, the ad shows on the first such completion with the
                    // counter at 10 or more while an ad is loaded, and the counter resets to 0.
                    if (this.puzzlePrefs.getInt("admob", 0) >= this.adInterval) {
                        this.puzzlePrefs.edit().putInt("admob", 0).commit();
                        this.interstitialAd.show();
                        return;
                    }
                    return;
                }
                // An interstitial that is neither loaded nor loading is requested again, but only
                // while a network is active.
                if (!this.interstitialAd.isLoading()) {
                    if (((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
                        this.interstitialAd.loadAd(this.adRequest);
                    }
                }
            }
        }
    }
}
