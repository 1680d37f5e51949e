package avalon.cutpaste.cutpastephotoeditor;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    
	final CPPEMainActivity activity;

    DialogCancelListener(CPPEMainActivity cPPEMainActivity) {
        super();
        this.activity = cPPEMainActivity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // The button index is ignored, and cancel() dismisses the dialog whichever button fired.
        dialogInterface.cancel();
    }
}
