/*
 * Handles the text color picker's outcome. Cancel changes nothing, and OK forwards the color to
 * colorChanged with target 1, as TextColorCallback does.
 */
package avalon.cutpaste.cutpastephotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerResultListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextColorPickerClickListener clickListener;

    TextColorPickerResultListener(TextColorPickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.clickListener.activity.colorChanged(color, 1);
    }
}
