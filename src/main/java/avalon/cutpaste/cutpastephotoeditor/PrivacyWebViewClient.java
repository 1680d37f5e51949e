/*
 * WebView callback for the privacy policy screen that ties the end of a page load to the
 * activity's loadingDialog.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Closes the activity's loading dialog once the page has loaded.
 */
class PrivacyWebViewClient extends WebViewClient {
    final CPPEPrivacyPolicyActivity activity;

    PrivacyWebViewClient(Context context, CPPEPrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // loadingDialog must already be set before the first page finishes, because it is used
        // here without a check.
        activity.loadingDialog.dismiss();
    }
}
