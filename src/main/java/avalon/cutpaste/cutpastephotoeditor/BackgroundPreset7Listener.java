/*
 * Click handler that shows the b7 drawable as the paste canvas background, after resizing the
 * canvas layout to the bitmap's decoded width and height.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

class BackgroundPreset7Listener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    BackgroundPreset7Listener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap selectedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b7);
        // The cast needs canvasLayout to sit inside a RelativeLayout; a decoded 1080x1080 bitmap
        // gives a 1080 by 1080 pixel canvas.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.canvasLayout.getLayoutParams();
        lp.width = selectedBitmap.getWidth();
        lp.height = selectedBitmap.getHeight();
        activity.canvasLayout.setLayoutParams(lp);
        activity.imageView.setImageBitmap(selectedBitmap);
    }
}
