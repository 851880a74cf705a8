/*
 * Level-select activity. It keeps the screen immersive, defers building the pager until the root
 * view is laid out, and rebuilds the pages on each later resume so progress counts refresh. Back
 * shows a rating prompt until the "rate" preference exists.
 */
package com.calteza.CrosswordGameAntiStress;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class Main extends Activity {
    SharedPreferences prefs;
    ViewPager pager;
    CrosswordPagerAdapter pagerAdapter;

    /**
     * Scales a size to the screen's longer side over 540 px; 14 on a 1920 px side gives 14 * 1920
     * / 540 ≈ 49.8.
     */
    final float scaleToScreen(float size) {
	return size * Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) / 540;
    }

    final void hideSystemUi() {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	    // Immersive full screen exists only from KitKat on, hence the version check.
	    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
		    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
    }

    @Override
    public void onBackPressed() {
	// Until "rate" is stored, back shows a non-cancelable prompt: "yes" goes to RateClickListener
	// and "no" finishes the activity.
	if (!this.prefs.contains("rate")) {
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage(R.string.rate);
	    builder.setPositiveButton(getString(R.string.yes), new RateClickListener(this));
	    builder.setNegativeButton(getString(R.string.no), new ExitOnClickListener(this));
	    AlertDialog dialog = builder.create();
	    dialog.setCancelable(false);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.show();
	    ((TextView)dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
	    return;
	}
	super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
	super.onCreate(bundle);
	setContentView(R.layout.main);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	this.prefs = getSharedPreferences("crosswords", MODE_PRIVATE);
	hideSystemUi();
	findViewById(R.id.root).setOnSystemUiVisibilityChangeListener(new MainUiVisibilityListener(this));
	// Posted so the setup runs after root has been measured, since the adapter divides root's
	// width and height.
	findViewById(R.id.root).post(new PagerSetupTask(this));
    }

    protected void onResume() {
	super.onResume();
	// The pager is null until PagerSetupTask has run; on later resumes, resetting the adapter
	// rebuilds the pages and restores the saved page.
	if (this.pager != null) {
	    this.pager.setAdapter(this.pagerAdapter);
	    this.pager.setCurrentItem(this.prefs.getInt("page", 0));
	    return;
	}
    }

    public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	// The system bars can come back when focus is lost, so the flags are re-applied on regaining
	// focus.
	if (hasFocus) {
	    hideSystemUi();
	}
    }
}
