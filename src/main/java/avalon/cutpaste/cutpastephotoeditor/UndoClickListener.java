/*
 * Undoes the last step on the advanced edit view and redraws it so the change shows at once.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class UndoClickListener implements View.OnClickListener {
    final CPPEAdvanceEdit edit;

    UndoClickListener(CPPEAdvanceEdit edit) {
        this.edit = edit;
    }

    public void onClick(View v) {
        this.edit.editView.undo();
        this.edit.editView.invalidate();
    }
}
