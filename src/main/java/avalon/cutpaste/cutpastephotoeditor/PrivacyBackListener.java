package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

/**
 * Leaves the privacy policy screen through the activity's back handling.
 */
class PrivacyBackListener implements View.OnClickListener {
    final CPPEPrivacyPolicyActivity activity;

    PrivacyBackListener(CPPEPrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
