/*
 * Opens a level: it saves its number as "last" for highlighting, then starts the Crossword
 * activity with the number as the "id" string extra.
 */
package com.calteza.CrosswordGameAntiStress;

import android.content.Intent;
import android.view.View;

final class PageItemClickListener implements View.OnClickListener {
    private CrosswordPagerAdapter adapter;

    PageItemClickListener(CrosswordPagerAdapter adapter)
    {
	this.adapter = adapter;
    }

    public final void onClick(View view)
    {
	// The tag is the Integer level set by CrosswordPagerAdapter, so the cast holds.
	this.adapter.activity.prefs.edit().putInt("last", (Integer)view.getTag()).commit();
	Intent intent = new Intent(this.adapter.activity, Crossword.class);
	intent.putExtra("id", view.getTag().toString());
	this.adapter.activity.startActivity(intent);
    }
}
