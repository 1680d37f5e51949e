/*
 * Cuts the region the user traced out of the selected image. The points in SomeView.points are
 * joined into a path and drawn as a blurred mask on a blank bitmap of the same size. The source is
 * then composited through that mask, so only pixels inside the outline stay. The result is stored
 * in CPPECutActivity.cutBitmap before the advanced edit screen opens.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

class CutDoneClickListener implements View.OnClickListener {
    final CPPECutActivity activity;

    CutDoneClickListener(CPPECutActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Bitmap source = Bitmap.createScaledBitmap(CPPEMainActivity.selectedBitmap, CPPEMainActivity.selectedBitmap.getWidth(), CPPEMainActivity.selectedBitmap.getHeight(), false);
        Bitmap result = Bitmap.createBitmap(CPPEMainActivity.selectedBitmap.getWidth(), CPPEMainActivity.selectedBitmap.getHeight(), source.getConfig());
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The blur feathers the mask's edge with a 5-pixel radius, so the cut border fades out
        // instead of ending sharply.
        paint.setMaskFilter(new BlurMaskFilter(5.0F, BlurMaskFilter.Blur.NORMAL));
        Path path = new Path();

        // The path has no moveTo, so its first segment runs from (0,0) to the first point; with no
        // points the path is empty and the result stays fully transparent.
        for(int i = 0; i < SomeView.points.size(); ++i) {
            path.lineTo(SomeView.points.get(i).x, SomeView.points.get(i).y);
        }

        // Draw the traced outline, then keep only the source pixels inside it
        canvas.drawPath(path, paint);
        // SRC_IN keeps source pixels only where the mask already has alpha, scaled by that alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0.0F, 0.0F, paint);
        // The cut image is passed on through this static field, not through the intent.
        CPPECutActivity.cutBitmap = result;
        activity.startActivity(new Intent(activity, CPPEAdvanceEdit.class));
    }
}
