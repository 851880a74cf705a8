/*
 * Supplies the level-select pager: 5 pages, each a 4-by-5 grid of level buttons whose size is
 * computed from the root view's size. Each button shows its level number, highlights the
 * last-opened level, and marks progress from the saved "words_completed" and "words_all" counts. A
 * tap goes to PageItemClickListener, which reads the Integer tag set here.
 */
package com.calteza.CrosswordGameAntiStress;

import android.app.ActionBar;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class CrosswordPagerAdapter extends PagerAdapter {
    final Main activity;

    public CrosswordPagerAdapter(Main activity)
    {
	this.activity = activity;
    }

    public final void destroyItem(ViewGroup container, int position, Object object)
    {
	((ViewPager)container).removeView((View)object);
    }

    public final int getCount()
    {
	return 5;
    }

    public final Object instantiateItem(ViewGroup container, int position)
    {
	FrameLayout page = new FrameLayout(this.activity.getApplicationContext());
	// Sizes are rounded up so 4 columns and 5 rows cover the whole root; root must already be laid
	// out or both sizes are 0.
	int itemWidth = (int)Math.ceil(this.activity.findViewById(R.id.root).getWidth() / 4.0F);
	int itemHeight = (int)Math.ceil(this.activity.findViewById(R.id.root).getHeight() / 5.0F);
        int perColumn = 5; //BUTTONS IN COLUMN
        int perRow = 4; //BUTTONS IN ROW
	boolean odd = false;
	int column = 0;
        int row = 0;
	// Page p holds levels 20p+1 through 20p+20, so position 1 gives levels 21 to 40.
	for (int level = perRow * perColumn * position + 1; level <= perRow * perColumn * (position + 1); level++) {
	    View item = this.activity.getLayoutInflater().inflate(R.layout.item, page, false);
	    odd = !odd;
	    item.setTag(level);
	    item.setX(column * itemWidth);
	    item.setY(row * itemHeight);
	    item.setLayoutParams(new ActionBar.LayoutParams(itemWidth, itemHeight));
	    ((TextView)item.findViewById(R.id.txt_title)).setText(String.valueOf(level));
	    ((TextView)item.findViewById(R.id.txt_title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.activity.scaleToScreen(24.0F));
	    ((TextView)item.findViewById(R.id.txt_completed)).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.activity.scaleToScreen(14.0F));
	    // The level opened last is highlighted instead of striped.
	    if ((this.activity.prefs.contains("last")) && (this.activity.prefs.getInt("last", 0) == level)) {
		item.setBackgroundColor(this.activity.getResources().getColor(R.color.select_bg));
	    } else if (odd) {
		item.setBackgroundResource(R.drawable.row1);
	    } else {
		item.setBackgroundResource(R.drawable.row2);
	    }
	    if (this.activity.prefs.contains("words_completed" + level)) {
		// Fully solved levels hide the counter and recolor the title; partly solved ones show
		// "completed / all", such as "4 / 12".
		if (this.activity.prefs.getInt("words_completed" + level, 0) == this.activity.prefs.getInt("words_all" + level, 0)) {
		    item.findViewById(R.id.txt_completed).setVisibility(View.INVISIBLE);
		    ((TextView)item.findViewById(R.id.txt_title)).setTextColor(this.activity.getResources().getColor(R.color.button_bg));
		} else {
		    item.findViewById(R.id.txt_completed).setVisibility(View.VISIBLE);
		    ((TextView)item.findViewById(R.id.txt_completed)).setText(this.activity.prefs.getInt("words_completed" + level, 0) + " / " + this.activity.prefs.getInt("words_all" + level, 0));
		}
	    } else {
		item.findViewById(R.id.txt_completed).setVisibility(View.INVISIBLE);
	    }
	    item.setOnClickListener(new PageItemClickListener(this));
	    page.addView(item);
	    column++;
	    if (column == perRow) {
		row++;
		// shift the stripe pattern so rows form a checkerboard
		odd = !odd;
		column = 0;
	    }
	}
	container.addView(page);
	return page;
    }

    public final boolean isViewFromObject(View view, Object object)
    {
	// The page returned by instantiateItem is its own key object.
	return view.equals(object);
    }
}
