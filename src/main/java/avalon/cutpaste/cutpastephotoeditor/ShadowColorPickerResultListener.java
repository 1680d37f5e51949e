/*
 * Handles the shadow color picker's outcome. Cancel changes nothing, and OK forwards the color to
 * colorChanged with target 2, as ShadowColorCallback does.
 */
package avalon.cutpaste.cutpastephotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerResultListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShadowColorPickerClickListener clickListener;

    ShadowColorPickerResultListener(ShadowColorPickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.clickListener.activity.colorChanged(color, 2);
    }
}
