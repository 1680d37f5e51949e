/*
 * Sets the edit view's brush width from the seek bar. Each change clears the view's stored paths,
 * copies its current drawing cache into CPPESecond.savedBitmap and then redraws the view.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.graphics.Bitmap;
import android.widget.SeekBar;

class StrokeWidthChangeListener implements SeekBar.OnSeekBarChangeListener {
    final CPPEAdvanceEdit edit;

    StrokeWidthChangeListener(CPPEAdvanceEdit edit) {
        this.edit = edit;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A progress of 0 is pushed back to 2, so the width is at least 2 pixels. setProgress
        // calls this method again with 2 and runs the else branch before the rest of this block
        // runs.
        if(progress == 0) {
            this.edit.seekBar.setProgress(2);
            this.edit.editView.brushPaint.setStrokeWidth(2.0F);
            this.edit.editView.paths.clear();
            this.edit.editView.setDrawingCacheEnabled(true);
            CPPESecond.savedBitmap = Bitmap.createBitmap(this.edit.editView.getDrawingCache());
            this.edit.editView.setDrawingCacheEnabled(false);
            this.edit.editView.invalidate();
        } else {
            this.edit.editView.brushPaint.setStrokeWidth(progress);
            this.edit.editView.paths.clear();
            this.edit.editView.setDrawingCacheEnabled(true);
            // The cache is copied because disabling caching on the next line destroys it.
            CPPESecond.savedBitmap = Bitmap.createBitmap(this.edit.editView.getDrawingCache());
            this.edit.editView.setDrawingCacheEnabled(false);
            this.edit.editView.invalidate();
        }

    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
