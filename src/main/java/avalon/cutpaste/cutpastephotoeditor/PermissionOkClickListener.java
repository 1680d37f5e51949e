/*
 * Dialog button handler that asks for camera and both storage permissions in a single request,
 * then closes the dialog it belongs to.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class PermissionOkClickListener implements View.OnClickListener {
    
	final Activity activity;

    private final Dialog dialog;

    PermissionOkClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Request code 100 is the one onRequestPermissionsResult checks.
        this.activity.requestPermissions(new String[] { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, 100);
        // The dialog closes as soon as the request is sent; the user's answer arrives later
        // through the activity's permission callback.
        this.dialog.dismiss();
    }
}
