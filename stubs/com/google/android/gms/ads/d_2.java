/*
 * Stand-in for the ad SDK's ad request. Ads are not rebuilt: the request carries nothing.
 */
package com.google.android.gms.ads;

public final class d_2 {
    d_2() {
    }
}
