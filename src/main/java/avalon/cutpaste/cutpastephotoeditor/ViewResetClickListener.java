/*
 * Returns the paste screen to its button-only state and clears borders before calling
 * openTextEditor, so the editor opens over the plain button layout.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class ViewResetClickListener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    ViewResetClickListener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gridLayout.setVisibility(View.GONE);
        activity.stickerPanel.setVisibility(View.GONE);
        activity.buttonLayout.setVisibility(View.VISIBLE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.clearBorders();
        activity.openTextEditor();
    }
}
