/*
 * Opens CPPECreationActivity from the main activity this listener was built with. Each click
 * builds a fresh Intent, and nothing is kept between clicks.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Intent;
import android.view.View;

class CreationsClickListener implements View.OnClickListener {
    
	final CPPEMainActivity activity;

    CreationsClickListener(CPPEMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity, CPPECreationActivity.class);
        this.activity.startActivity(intent);
    }
}
