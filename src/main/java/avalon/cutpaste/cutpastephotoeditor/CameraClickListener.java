/*
 * Launches the camera app to take a photo for the paste screen, tells it to write into the shared
 * temporary file, then closes the choice dialog.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    private final Dialog dialog;

    CameraClickListener(CPPEPasteActivity activity, Dialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The URI is stored on the activity before launching; the result comes back under request
        // code 2, which keeps it apart from the gallery pick's 1.
        activity.cameraUri = Uri.fromFile(TempFileHolder.tempFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri);
        activity.startActivityForResult(intent, 2);
        this.dialog.dismiss();
    }
}
