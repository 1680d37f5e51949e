/*
 * Handles the background color picker's outcome. Cancel changes nothing, and OK applies the color
 * the same way BackgroundColorCallback does, reaching the activity through the click listener that
 * opened the dialog.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerResultListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BackgroundColorPickerClickListener clickListener;

    BackgroundColorPickerResultListener(BackgroundColorPickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.clickListener.activity.backgroundImagePath = "0";
        this.clickListener.activity.textTexturePath = "0";
        this.clickListener.activity.backgroundColor = color;
        // The bitmap is cleared before the color is set because an ImageView draws its image over
        // its background, so an earlier image would hide the new color.
        this.clickListener.activity.backgroundImageView.setImageBitmap(null);
        this.clickListener.activity.backgroundImageView.setBackgroundColor(this.clickListener.activity.backgroundColor);
        this.clickListener.activity.backgroundImageView.setVisibility(View.VISIBLE);
    }
}
