/*
 * Dialog button handler that only cancels the dialog it belongs to. Neither the stored activity
 * nor the button index is read.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    
	final CPPEMainActivity activity;

    DialogCancelListener(CPPEMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.cancel();
    }
}
