/*
 * Opens a color picker dialog that starts at the activity's current shadow color.
 * ShadowColorPickerResultListener receives the outcome through this listener.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerClickListener implements View.OnClickListener {
    final CPPETextActivity activity;

    ShadowColorPickerClickListener(CPPETextActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this.activity, this.activity.shadowColor, new ShadowColorPickerResultListener(this));
        dialog.show();
    }
}
