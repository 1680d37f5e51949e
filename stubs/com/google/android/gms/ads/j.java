/*
 * Stand-in for the ad SDK's interstitial ad. Ads are not rebuilt: nothing ever loads, so a()
 * (is loaded?) is always false and b() (show) shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class j {
    public j(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad for the request: the stand-in loads none. */
    public void a(d_2 request) {
    }

    /** Whether an ad has loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void b() {
    }
}
