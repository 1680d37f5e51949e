/*
 * Stand-in for the ad SDK's banner view (com.google.android.gms.ads.AdView). Ads are not rebuilt:
 * this is a plain empty View, and loading a request shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the given request: the stand-in has no ads, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
