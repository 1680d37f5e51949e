/*
 * Launches the system camera and tells it to write the photo to TempFileHolder.tempFile, using
 * request code 2. The file URI is stored in the activity's cameraImageUri field before the launch,
 * and it stays there after this call returns.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

class OpenCameraListener implements View.OnClickListener {
    
	final CPPEMainActivity activity;

    OpenCameraListener(CPPEMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.cameraImageUri = Uri.fromFile(TempFileHolder.tempFile);
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.activity.cameraImageUri);
        this.activity.startActivityForResult(intent, 2);
    }
}
