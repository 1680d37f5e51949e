package avalon.cutpaste.cutpastephotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Eraser over the cut-out. Finger strokes clear the pixels they pass over in a working copy of the
 * cut-out, which is what the view shows.
 */
public class CPPESecond extends View {
    /**
     * The erasing stroke. Its width starts at 30, where CPPEAdvanceEdit's size bar starts.
     */
    Paint brushPaint;
    /**
     * The strokes since the last size change, all drawn with brushPaint.
     */
    ArrayList<Path> paths = new ArrayList<Path>();
    /**
     * Snapshot of the erased cut-out, taken on a size change. While null, the view starts from
     * CPPECutActivity.cutBitmap. Each new view clears it.
     */
    public static Bitmap savedBitmap;
    private Path currentPath;
    private Bitmap erasedBitmap;
    private Canvas erasedCanvas;

    public CPPESecond(Context context) {
        super(context);
        init();
    }

    public CPPESecond(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeWidth(30);
        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        savedBitmap = null;
    }

    /**
     * Takes back the last stroke.
     */
    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
        }
        redraw();
        invalidate();
    }

    /**
     * Drops every stroke and the snapshot, so the cut-out shows as it came.
     */
    public void reset() {
        paths.clear();
        savedBitmap = null;
        redraw();
        invalidate();
    }

    /**
     * Starts the working copy again from savedBitmap (or the cut-out) and clears the recorded
     * strokes out of it.
     */
    private void redraw() {
        Bitmap base = savedBitmap != null ? savedBitmap : CPPECutActivity.cutBitmap;
        erasedBitmap = base.copy(Bitmap.Config.ARGB_8888, true);
        erasedCanvas = new Canvas(erasedBitmap);
        for (Path path : paths) {
            erasedCanvas.drawPath(path, brushPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (erasedBitmap == null) {
            redraw();
        }
        canvas.drawBitmap(erasedBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                paths.add(currentPath);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                }
                break;
        }
        if (erasedBitmap == null) {
            redraw();
        }
        // Clearing stays in the working copy when paths is emptied on a size change.
        if (currentPath != null) {
            erasedCanvas.drawPath(currentPath, brushPaint);
        }
        invalidate();
        return true;
    }
}
