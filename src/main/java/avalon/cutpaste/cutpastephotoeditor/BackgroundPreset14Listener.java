/*
 * Click handler that replaces the paste canvas background with the b14 drawable, first resizing
 * the canvas layout to the decoded bitmap's pixel size.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

class BackgroundPreset14Listener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    BackgroundPreset14Listener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap selectedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b14);
        // The cast requires canvasLayout's parent to be a RelativeLayout; a decoded 720x960 bitmap
        // makes the canvas 720 by 960 pixels.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.canvasLayout.getLayoutParams();
        lp.width = selectedBitmap.getWidth();
        lp.height = selectedBitmap.getHeight();
        activity.canvasLayout.setLayoutParams(lp);
        activity.imageView.setImageBitmap(selectedBitmap);
    }
}
