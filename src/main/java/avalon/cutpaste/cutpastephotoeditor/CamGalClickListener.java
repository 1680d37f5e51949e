package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class CamGalClickListener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    CamGalClickListener(CPPEPasteActivity cPPEPasteActivity) {
        activity = cPPEPasteActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showPickerDialog();
    }
}
