package avalon.cutpaste.cutpastephotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CameraClickListener implements View.OnClickListener {
    
	final CPPEMainActivity activity;

    CameraClickListener(CPPEMainActivity cPPEMainActivity) {
        super();
        this.activity = cPPEMainActivity;
    }

    @Override
    public void onClick(final View view) {
        // The URI is kept on the activity so that the result for request code 2 can find the file
        // the camera app wrote to.
        this.activity.cameraImageUri = Uri.fromFile(CameraFiles.imageFile);
        final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", this.activity.cameraImageUri);
        this.activity.startActivityForResult(intent, 2);
    }
}
