/*
 * Resets the advanced edit view and redraws it so the reset shows at once.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final CPPEAdvanceEdit edit;

    ResetClickListener(CPPEAdvanceEdit edit) {
        this.edit = edit;
    }

    public void onClick(View v) {
        this.edit.editView.reset();
        this.edit.editView.invalidate();
    }
}
