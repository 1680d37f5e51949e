/*
 * Sends a click on the cut screen's back button to the activity's own back handling, so both act
 * the same.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class CutBackClickListener implements View.OnClickListener {
    final CPPECutActivity activity;

    CutBackClickListener(CPPECutActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) { this.activity.onBackPressed(); }
}
