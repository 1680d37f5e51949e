package avalon.cutpaste.cutpastephotoeditor;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.j;

public class AdManager {
    static j interstitial = null;
    /**
     * Any exception is caught and dropped, including the one from a null interstitial before
     * loadInterstitial has run.
     */
    public static void showInterstitial() {
        try {
            if (interstitial.a()) {
                interstitial.b();
            }
        }catch (Exception e){}
    }

    /**
     * Each call replaces the stored instance. Failures are swallowed silently.
     */
    public static void loadInterstitial(Context con) {
        try {
            interstitial = new j(con);
            interstitial.a(con.getString(R.string.full));
            d_2 request = new f_2().a();
            interstitial.a(request);
        }catch (Exception e){}
    }

    public static void loadBanner(AdView adView) {
        try {
            adView.a(new f_2().a());
        }catch (Exception ex){}
    }
}
