/*
 * Click handler that swaps the paste canvas background for the b9 drawable, after setting the
 * canvas layout to the decoded bitmap's exact pixel size.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

class BackgroundPreset9Listener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    BackgroundPreset9Listener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap selectedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b9);
        // The cast assumes a RelativeLayout parent for canvasLayout; decoding to 900x1200 makes
        // the canvas 900 by 1200 pixels.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.canvasLayout.getLayoutParams();
        lp.width = selectedBitmap.getWidth();
        lp.height = selectedBitmap.getHeight();
        activity.canvasLayout.setLayoutParams(lp);
        activity.imageView.setImageBitmap(selectedBitmap);
    }
}
