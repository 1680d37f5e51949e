/*
 * Clears the traced outline on the cut screen, redraws the cut view and hides the bottom button
 * bar again.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class CutResetClickListener implements View.OnClickListener {
    final CPPECutActivity activity;

    CutResetClickListener(CPPECutActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.cutView.reset();
        this.activity.cutView.invalidate();
        CPPECutActivity.bottomLayout.setVisibility(View.INVISIBLE);
    }
}
