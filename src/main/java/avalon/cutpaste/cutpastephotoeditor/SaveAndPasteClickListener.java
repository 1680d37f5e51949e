/*
 * Copies the edit view as it is shown into CPPECutActivity.cutBitmap, then opens the paste screen
 * and closes the editor.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

class SaveAndPasteClickListener implements View.OnClickListener {
    final CPPEAdvanceEdit edit;

    SaveAndPasteClickListener(CPPEAdvanceEdit edit) {
        this.edit = edit;
    }

    public void onClick(View v) {
        this.edit.editView.setDrawingCacheEnabled(true);
        // The cache is copied because turning drawing cache off right after destroys the cached
        // bitmap.
        CPPECutActivity.cutBitmap = Bitmap.createBitmap(this.edit.editView.getDrawingCache());
        this.edit.editView.setDrawingCacheEnabled(false);
        this.edit.startActivity(new Intent(this.edit, CPPEPasteActivity.class));
        this.edit.finish();
    }
}
