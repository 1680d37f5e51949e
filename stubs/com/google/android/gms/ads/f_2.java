/*
 * Stand-in for the ad SDK's ad request builder. Ads are not rebuilt: a() builds an empty request.
 */
package com.google.android.gms.ads;

public final class f_2 {
    public d_2 a() {
        return new d_2();
    }
}
