/*
 * Starts a pick from the external image store on the main activity for a result. It uses request
 * code 1, which is distinct from the 2 used by OpenCameraListener.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class PickImageListener implements View.OnClickListener {
    
	final CPPEMainActivity activity;

    PickImageListener(CPPEMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }
}
