/*
 * Click handler that clears the selection borders on the paste activity and does nothing else.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    ClearClickListener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearBorders();
    }
}
