/*
 * Click handler for saving. It clears borders and resets the panels so only the button layout
 * shows, then starts a SaveImageTask that runs the save off the UI thread.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    SaveClickListener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearBorders();
        activity.gridLayout.setVisibility(View.GONE);
        activity.stickerPanel.setVisibility(View.GONE);
        activity.buttonLayout.setVisibility(View.VISIBLE);
        activity.backgroundLayout.setVisibility(View.GONE);
        // A new task is made per click because an AsyncTask instance can run only once.
        new SaveImageTask(this).execute();
    }
}
