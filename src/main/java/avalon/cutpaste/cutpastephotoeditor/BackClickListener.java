package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

/**
 * Sends the click through the activity's back handling, the same path as the system back key.
 */
class BackClickListener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    BackClickListener(CPPEPasteActivity cPPEPasteActivity) {
        activity = cPPEPasteActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
