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

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Requests an ad. */
    public void a(AdRequest request) {
        loaded = true;
    }

    /** Is an ad loaded? */
    public boolean a() {
        return loaded;
    }

    /** Is an ad loading? A request here loads at once, so never. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad, which closes at once. */
    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
