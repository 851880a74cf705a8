package com.calteza.CrosswordGameAntiStress;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateClickListener implements DialogInterface.OnClickListener {
    private Main activity;

    RateClickListener(Main activity)
    {
	this.activity = activity;
    }

    /**
     * Agreeing to rate stores "rate", so the prompt stops, and opens this app's store page.
     */
    public final void onClick(DialogInterface dialog, int which)
    {
	// commit() writes at once rather than in the background, so "rate" is stored before the store
	// page opens.
	this.activity.prefs.edit().putBoolean("rate", true).commit();
	this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
    }
}
