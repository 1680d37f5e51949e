/*
 * Opens the system picker over external images and closes the choice dialog; the pick returns to
 * the paste activity under request code 1, apart from the camera's 2.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    private final Dialog dialog;

    GalleryClickListener(CPPEPasteActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        this.dialog.dismiss();
    }
}
