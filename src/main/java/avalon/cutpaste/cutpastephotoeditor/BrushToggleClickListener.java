/*
 * Toggles the brush size bar on the advanced edit screen. Showing the bar also removes the edit
 * view's touch listener and marks zoom as off, so brushing and zooming are not active together.
 * Hiding the bar only hides it and swaps the button image.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class BrushToggleClickListener implements View.OnClickListener {
    final CPPEAdvanceEdit edit;

    BrushToggleClickListener(CPPEAdvanceEdit edit) {
        this.edit = edit;
    }

    public void onClick(View v) {
        if(this.edit.brushPanelHidden) {
            // Show the brush size bar and switch zoom off
            this.edit.seekBar.setVisibility(View.VISIBLE);
            this.edit.brushPanelHidden = false;
            this.edit.brushSizeButton.setBackgroundResource(R.drawable.brush1);
            // Without this, pan and zoom gestures would keep reaching the edit view while the
            // brush is being used.
            this.edit.editView.setOnTouchListener(null);
            this.edit.zoomDisabled = true;
            this.edit.zoomButton.setBackgroundResource(R.drawable.zoom);
        } else {
            this.edit.seekBar.setVisibility(View.GONE);
            this.edit.brushPanelHidden = true;
            this.edit.brushSizeButton.setBackgroundResource(R.drawable.brush);
        }
    }
}
