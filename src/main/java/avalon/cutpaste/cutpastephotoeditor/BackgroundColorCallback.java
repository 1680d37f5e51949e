/*
 * Applies a color picked from the color list as the text screen's background. It resets the image
 * and texture paths to "0", stores the color, clears the view's bitmap and paints the view in that
 * color.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

import com.textassticker.ColorListener;

class BackgroundColorCallback implements ColorListener {
    final CPPETextActivity activity;

    BackgroundColorCallback(CPPETextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        this.activity.backgroundImagePath = "0";
        this.activity.textTexturePath = "0";
        this.activity.backgroundColor = color;
        this.activity.backgroundImageView.setImageBitmap(null);
        this.activity.backgroundImageView.setBackgroundColor(this.activity.backgroundColor);
        this.activity.backgroundImageView.setVisibility(View.VISIBLE);
    }
}
