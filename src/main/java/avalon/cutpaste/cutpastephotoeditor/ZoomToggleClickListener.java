/*
 * Toggles pan and zoom on the advanced edit view. Turning zoom on installs a new
 * MultiTouchListener and hides the brush size bar, which mirrors BrushToggleClickListener. Turning
 * it off removes the touch listener and swaps the zoom button image back.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class ZoomToggleClickListener implements View.OnClickListener {
    final CPPEAdvanceEdit edit;

    ZoomToggleClickListener(CPPEAdvanceEdit edit) {
        this.edit = edit;
    }

    public void onClick(View v) {
        if(this.edit.zoomDisabled) {
            // Enable zoom and hide the brush size bar
            this.edit.editView.setOnTouchListener(new MultiTouchListener(null));
            this.edit.zoomDisabled = false;
            this.edit.zoomButton.setBackgroundResource(R.drawable.zoom1);
            this.edit.seekBar.setVisibility(View.GONE);
            this.edit.brushPanelHidden = true;
            this.edit.brushSizeButton.setBackgroundResource(R.drawable.brush);
        } else {
            this.edit.editView.setOnTouchListener(null);
            this.edit.zoomDisabled = true;
            this.edit.zoomButton.setBackgroundResource(R.drawable.zoom);
        }
    }
}
