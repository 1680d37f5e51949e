package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class BgClickListener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    BgClickListener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    /**
     * The background panel takes the place of the button bar; onBackPressed brings the bar back.
     */
    @Override
    public void onClick(View v) {
        activity.backgroundLayout.setVisibility(View.VISIBLE);
        activity.buttonLayout.setVisibility(View.GONE);
        activity.stickerPanel.setVisibility(View.GONE);
        activity.gridLayout.setVisibility(View.GONE);
    }
}
