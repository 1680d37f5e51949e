/*
 * Click handler that sets the paste canvas background to the b15 drawable, after sizing the canvas
 * layout to match the decoded bitmap.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

class BackgroundPreset15Listener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    BackgroundPreset15Listener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap selectedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b15);
        // The cast requires canvasLayout's parameters to be RelativeLayout.LayoutParams; a bitmap
        // decoded at 640x480 makes the canvas 640 by 480 pixels.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.canvasLayout.getLayoutParams();
        lp.width = selectedBitmap.getWidth();
        lp.height = selectedBitmap.getHeight();
        activity.canvasLayout.setLayoutParams(lp);
        activity.imageView.setImageBitmap(selectedBitmap);
    }
}
