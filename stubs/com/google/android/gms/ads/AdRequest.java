/*
 * Stand-in for the ad SDK's ad request and its builder. Ads are not rebuilt: the request carries
 * nothing and build() makes an empty one.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
