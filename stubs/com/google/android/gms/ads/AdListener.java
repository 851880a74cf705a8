/*
 * Stand-in for the ads SDK's ad listener. onAdClosed() is told when an ad closes.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
