/*
 * Loads drawable b2 as the paste background and fits the canvas layout to it by copying the
 * bitmap's dimensions into its params.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

class Bg2ClickListener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    Bg2ClickListener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap selectedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b2);
        // The params come back as the parent's type, so this cast only holds while canvasLayout
        // sits directly in a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.canvasLayout.getLayoutParams();
        lp.width = selectedBitmap.getWidth();
        lp.height = selectedBitmap.getHeight();
        activity.canvasLayout.setLayoutParams(lp);
        activity.imageView.setImageBitmap(selectedBitmap);
    }
}
