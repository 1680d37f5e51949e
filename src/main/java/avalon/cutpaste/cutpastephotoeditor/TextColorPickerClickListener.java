/*
 * Opens a color picker dialog that starts at the activity's current text color.
 * TextColorPickerResultListener receives the outcome through this listener.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerClickListener implements View.OnClickListener  {
    final CPPETextActivity activity;
    TextColorPickerClickListener(CPPETextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this.activity, this.activity.textColor, new TextColorPickerResultListener(this));
        dialog.show();
    }
}
