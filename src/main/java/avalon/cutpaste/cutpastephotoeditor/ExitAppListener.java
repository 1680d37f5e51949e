/*
 * Dialog button handler that ends the app by calling System.exit with status 0 and the held
 * activity's finish. Which button was pressed is not checked.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.DialogInterface;

class ExitAppListener implements DialogInterface.OnClickListener {
    
	final CPPEMainActivity activity;

    ExitAppListener(CPPEMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        System.exit(0);
        this.activity.finish();
    }
}
