/*
 * Creates the adapter and ViewPager, restores the saved page, and adds the pager to root. It runs
 * after posting, so root has its size.
 */
package com.calteza.CrosswordGameAntiStress;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

final class PagerSetupTask implements Runnable {
    final Main activity;

    PagerSetupTask(Main activity)
    {
	this.activity = activity;
    }

    public final void run()
    {
	this.activity.pagerAdapter = new CrosswordPagerAdapter(this.activity);
	this.activity.pager = new ViewPager(this.activity);
	this.activity.pager.setAdapter(this.activity.pagerAdapter);
	this.activity.pager.setOffscreenPageLimit(1);
	this.activity.pager.setCurrentItem(this.activity.prefs.getInt("page", 0));
	((ViewGroup)this.activity.findViewById(R.id.root)).addView(this.activity.pager);
	// The listener is attached after setCurrentItem, so restoring the page does not save it again.
	this.activity.pager.setOnPageChangeListener(new PageChangeListener(this));
    }
}
