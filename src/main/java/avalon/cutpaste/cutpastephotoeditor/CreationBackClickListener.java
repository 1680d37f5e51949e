/*
 * Sends a click on the creation screen's back button to the activity's own back handling, so both
 * act the same.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class CreationBackClickListener implements View.OnClickListener {
    final CPPECreationActivity activity;

    CreationBackClickListener(CPPECreationActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) { this.activity.onBackPressed(); }
}
