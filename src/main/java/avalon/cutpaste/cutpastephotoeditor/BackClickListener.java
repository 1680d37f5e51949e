/*
 * Click handler that forwards every click to the held activity's onBackPressed, giving a button
 * the same effect as the system back key.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
