/*
 * Holds one shared instance that reports whether the device has an active network that is
 * available and connected. getInstance stores the given context in a static field and returns the
 * same object each time. isConnected queries the connectivity service of its own argument and
 * caches the answer in connected.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChecker {

    static Context context;
    ConnectivityManager connectivityManager;
    boolean connected = false;
    private static NetworkChecker instance = new NetworkChecker();

    public static NetworkChecker getInstance(Context ctx) {
        context = ctx;
        return instance;
    }

    public boolean isConnected(Context ctx) {
        try {
            connectivityManager = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, which gives false.
            connected =  networkInfo != null && networkInfo.isAvailable() &&
                    networkInfo.isConnected();
            return connected;

        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return connected;
    }
}
