/*
 * Click handler on the paste screen that simply hands control to the activity's showPickerDialog
 * and keeps no state of its own.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class CamGalClickListener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    CamGalClickListener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPickerDialog();
    }
}
