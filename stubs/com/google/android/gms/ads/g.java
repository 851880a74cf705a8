/*
 * Stand-in for the ads SDK's banner view. No ad network is here: it shows nothing and measures to
 * nothing, so the layout around it keeps the screen.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class g extends View {
    public g(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(AdSize adSize) {
    }

    /** Requests an ad; there is none to show. */
    public void a(AdRequest request) {
    }

    public void a(AdListener listener) {
    }

    /** Destroys the banner. */
    public void d() {
    }
}
