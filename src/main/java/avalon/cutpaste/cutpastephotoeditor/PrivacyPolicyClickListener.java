/*
 * Starts CPPEPrivacyPolicyActivity, building the Intent from the application context rather than
 * from the activity. Nothing is stored between clicks.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Intent;
import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {
    
	final CPPEMainActivity activity;

    PrivacyPolicyClickListener(CPPEMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), CPPEPrivacyPolicyActivity.class));
    }
}
