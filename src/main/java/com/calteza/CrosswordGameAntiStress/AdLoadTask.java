/*
 * Reloads the interstitial ad each time it is closed, so the next one is ready, but only while the
 * device reports an active network.
 */
package com.calteza.CrosswordGameAntiStress;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdListener;

final class AdLoadTask extends AdListener {
    private Crossword crossword;

    AdLoadTask(Crossword crossword)
    {
	this.crossword = crossword;
    }

    public final void onAdClosed()
    {
	// getActiveNetworkInfo returns null when no network is connected; the reload is skipped then.
	if (((ConnectivityManager)crossword.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
	    crossword.interstitialAd.loadAd(crossword.adRequest);
	}
    }
}
