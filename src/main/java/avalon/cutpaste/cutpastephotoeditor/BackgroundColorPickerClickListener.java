/*
 * Opens a color picker dialog that starts at the text activity's current background color.
 * BackgroundColorPickerResultListener receives the outcome and reaches the activity through this
 * listener.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerClickListener implements View.OnClickListener {
    final CPPETextActivity activity;

    BackgroundColorPickerClickListener(CPPETextActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this.activity, this.activity.backgroundColor, new BackgroundColorPickerResultListener(this));
        dialog.show();
    }
}
