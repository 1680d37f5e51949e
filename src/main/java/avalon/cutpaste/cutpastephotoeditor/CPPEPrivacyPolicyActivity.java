/*
 * Shows the privacy policy in a WebView behind a cancellable progress dialog. It loads the online
 * page when NetworkChecker reports a connection, and the bundled asset copy otherwise.
 * PrivacyWebViewClient receives this activity in both of its arguments.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class CPPEPrivacyPolicyActivity extends Activity {

    WebView webView;
    ImageView backView;
    ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle Savedinstatncestate) {
        super.onCreate(Savedinstatncestate);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hide notification bar
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cppeactivity_privacy_policy);

        // Initialize progress dialog
        loadingDialog = new ProgressDialog(CPPEPrivacyPolicyActivity.this,
                ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        loadingDialog.setMessage("Please wait...");
        // The user can cancel the dialog with Back or with a tap outside it.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);

        // Initialize back button and web view
        backView = (ImageView) findViewById(R.id.fback);
        webView = (WebView) findViewById(R.id.webView1);

        // Add onclick listener to back button
        backView.setOnClickListener(new PrivacyBackListener(this));

        // Set js enabled in web view
        webView.getSettings().setJavaScriptEnabled(true);

        // Add web view client to web view
        webView.setWebViewClient(new PrivacyWebViewClient(
                CPPEPrivacyPolicyActivity.this, CPPEPrivacyPolicyActivity.this));

        // Both branches show the dialog before loading, and dismiss it here only if loadUrl
        // throws. Without a connection, the local asset page loads and a toast asks the user to
        // connect.
        if (NetworkChecker.getInstance(getApplicationContext())
                .isConnected(getApplicationContext())) {
            loadingDialog.show();
            try {
                webView.loadUrl("https://policy-host.example/2018/02/privacy-policy.html");
            } catch (Exception e) {
                loadingDialog.dismiss();
            }

        } else {
            loadingDialog.show();
            try {
                webView.loadUrl("file:///android_asset/Privacypolicy.html");
            } catch (Exception e) {
                loadingDialog.dismiss();
            }
            Toast.makeText(getApplicationContext(),
                    "Please connect to internet! ", Toast.LENGTH_LONG).show();
        }

    }

}
