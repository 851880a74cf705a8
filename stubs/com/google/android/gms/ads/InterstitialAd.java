/*
 * Stand-in for the ads SDK's full-screen interstitial ad. No ad network is here: a request leaves
 * it loaded, and showing a loaded ad uses it up and tells the listener that it closed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Loads at once; the SDK loads asynchronously over the network.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A request here loads at once, so an ad is never loading. */
    public boolean isLoading() {
        return false;
    }

    /** The loaded ad closes at once. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
