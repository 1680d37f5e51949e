/*
 * Loads and shows ads through static helpers. The interstitial lives in one static field, so
 * loadInterstitial must run before showInterstitial can show anything. Every helper catches and
 * ignores any exception, so a failure leaves the screen unchanged.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    static InterstitialAd interstitial = null;
    public static void showInterstitial() {
        try {
            // Before loadInterstitial has run, the field is null; the resulting
            // NullPointerException is caught and nothing is shown.
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        }catch (Exception e){}
    }

    public static void loadInterstitial(Context con) {
        try {
            // Each call replaces the previous interstitial.
            interstitial = new InterstitialAd(con);
            interstitial.setAdUnitId(con.getString(R.string.full));
            AdRequest request = new AdRequest.Builder().build();
            interstitial.loadAd(request);
        }catch (Exception e){}
    }

    public static void loadBanner(AdView adView) {
        try {
            adView.loadAd(new AdRequest.Builder().build());
        }catch (Exception ex){}
    }
}
