/*
 * Negative button of the rating dialog: it closes the level-select activity.
 */
package com.calteza.CrosswordGameAntiStress;

import android.content.DialogInterface;

final class ExitOnClickListener implements DialogInterface.OnClickListener {
    private Main activity;

    ExitOnClickListener(Main activity)
    {
	this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
	this.activity.finish();
    }
}
