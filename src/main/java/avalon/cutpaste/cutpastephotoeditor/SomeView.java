/*
 * Touch-drawn lasso over the bitmap held in CPPEMainActivity.selectedBitmap. Each touch while the
 * outline is open adds a point to a static list, and onDraw strokes a dashed red curve through
 * them. The outline closes by appending its first point, either on a touch near that point or on
 * lift, and closing shows CPPECutActivity.bottomLayout. While a finger is down, onDraw also paints
 * a round magnifier of the outlined image in a corner that depends on which half was touched.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SomeView extends View implements View.OnTouchListener {
    int mode = 2;
    boolean hasStartPoint = false;
    Context context;
    Paint shaderPaint;
    BitmapShader shader;
    Matrix matrix;
    /**
     * Read at construction, so CPPEMainActivity.selectedBitmap must already be set; onDraw
     * dereferences it on every draw.
     */
    Bitmap background = CPPEMainActivity.selectedBitmap;
    /**
     * True while points may be added; closing sets it false until reset().
     */
    boolean isOpen = true;
    Point startPoint = null;
    Point lastPoint = null;
    /**
     * Being static, the list is shared by all instances, and each constructor replaces it with a
     * new empty one.
     */
    public static List<Point> points;
    private Paint linePaint;
    /**
     * Set on ACTION_DOWN and ACTION_MOVE and cleared on ACTION_UP; the magnifier is drawn only
     * while it is true.
     */
    Boolean touching = false;
    int touchX = 0;
    int touchY = 0;

    public SomeView(Context context) {
        super(context);
        this.context = context;

        setFocusable(true);
        setFocusableInTouchMode(true);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.RED);
        setOnTouchListener(this);

        points = new ArrayList<Point>();

        hasStartPoint = false;

    }

    public SomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setFocusable(true);
        setFocusableInTouchMode(true);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.RED);
        setOnTouchListener(this);

        points = new ArrayList<Point>();
        hasStartPoint = false;
    }

    /**
     * The strict comparisons give a window of 2 pixels each way: with start (100,100), a touch at
     * (102,98) counts and (103,100) does not. The result stays false until the list holds at least
     * 10 points.
     */
    private boolean isNearStart(Point startPoint, Point point) {
        int x1 = point.x - 3;
        int x2 = point.x + 3;

        int y1 = point.y - 3;
        int y2 = point.y + 3;

        if (x1 < startPoint.x && startPoint.x < x2 && y1 < startPoint.y
                && startPoint.y < y2 && points.size() >= 10) {
            return true;
        }
        return false;
    }

    /**
     * Empties the outline and reopens it, so the next touch becomes the new start point; then
     * redraws.
     */
    public void reset() {
        points.clear();
        linePaint.setColor(Color.RED);
        linePaint.setStyle(Paint.Style.STROKE);
        hasStartPoint = false;
        isOpen = true;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        background = Bitmap.createScaledBitmap(background,
                background.getWidth(), background.getHeight(), false);
        canvas.drawBitmap(background, 0, 0, null);

        boolean first = true;
        Path path = new Path();
        // Points are taken two at a time. The first is a moveTo, each pair is a quadratic curve
        // with the even-index point as control, and a trailing even-index point is a straight
        // line. With five points p0 to p4 this gives moveTo p0, quadTo(p2, p3) and lineTo p4.
        for (int i = 0; i < points.size(); i = i + 2) {
            Point point = points.get(i);
            if (first) {
                first = false;
                path.moveTo(point.x, point.y);
            } else if (i < points.size() - 1) {
                Point next = points.get(i + 1);
                path.quadTo(point.x, point.y, next.x, next.y);
            } else {
                lastPoint = points.get(i);
                path.lineTo(point.x, point.y);
            }
        }
        canvas.drawPath(path, linePaint);

        // The magnifier samples this copy, which holds the background with the outline drawn on
        // it, so the enlarged view shows the line too.
        Bitmap yourSelection = Bitmap.createBitmap(background.getWidth(),
                background.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(yourSelection);
        canvas1.drawBitmap(background, 0, 0, null);
        canvas1.drawPath(path, linePaint);


        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.circle);
        Bitmap c = BitmapFactory.decodeResource(getResources(), R.drawable.circle1);

        // Both frames are scaled to 200 by 200 to match the radius-100 circle drawn between them.
        Bitmap bProper = Bitmap .createScaledBitmap(b, 200, 200, false);
        Bitmap cProper = Bitmap .createScaledBitmap(c, 200, 200, false);


        // magnifier around the touch point while the finger is down
        if (touching == true) {
            shader = new BitmapShader(yourSelection, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            shaderPaint = new Paint();
            shaderPaint.setShader(shader);

            matrix = new Matrix();
            matrix.reset();

            // A touch in the left half with x above 0 puts the magnifier in the bottom-right
            // corner; any other touch puts it at the top-left.
            if (touchX > 0 && touchX < (background.getWidth() / 2)) {
                matrix.postScale(1.5f, 1.5f, touchX, touchY);



                // After the 1.5 scale about the touch point, this shift moves that point onto the
                // corner circle's centre. For an 800x600 background and a touch at (200,150), the
                // shift is (500,350), which lands it at (700,450).
                matrix.postTranslate(
                        -(touchX - (background.getWidth() - 100)),
                        -(touchY - (background.getHeight() - 100)));

                shaderPaint.getShader().setLocalMatrix(matrix);

                canvas.drawBitmap(bProper,
                        (background.getWidth() - 200),
                        (background.getHeight() - 200),
                        shaderPaint
                );
                canvas.drawCircle(background.getWidth() - 100,
                        background.getHeight() - 100, 100, shaderPaint);
                canvas.drawBitmap(cProper,
                        (background.getWidth() - 200),
                        (background.getHeight() - 200),
                        shaderPaint
                );


            } else {
                // The shift moves the touch point to (100,100), the centre of the top-left circle.
                matrix.postScale(1.2f, 1.2f, touchX, touchY);

                matrix.postTranslate(
                        -(touchX - 100),
                        -(touchY - 100));

                shaderPaint.getShader().setLocalMatrix(matrix);

                canvas.drawBitmap(bProper, 0, 0, shaderPaint);
                canvas.drawCircle(100, 100, 100, shaderPaint);
                canvas.drawBitmap(cProper, 0, 0, shaderPaint);
            }
            canvas.save();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Point point = new Point();
        point.x = (int) event.getX();
        point.y = (int) event.getY();

        touchX = (int) event.getX();
        touchY = (int) event.getY();

        if (isOpen) {
            if (hasStartPoint) {
                // Closing adds startPoint rather than the touch itself, so the path ends exactly
                // where it began.
                if (isNearStart(startPoint, point)) {
                    points.add(startPoint);
                    isOpen = false;
                    CPPECutActivity.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    points.add(point);
                }
            } else {
                points.add(point);
            }
            if (!hasStartPoint) {
                startPoint = point;
                hasStartPoint = true;
            }
        }
        invalidate();

        Log.e("Hi  ==>", "Size: " + point.x + " " + point.y);
        // On lift, an open outline with more than 12 points is closed the same way, even when it
        // ends far from the start.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("Action up*******~~~~~~~>>>>", "called");
            lastPoint = point;
            if (isOpen && points.size() > 12
                    && !isNearStart(startPoint, lastPoint)) {
                isOpen = false;
                points.add(startPoint);
                CPPECutActivity.bottomLayout.setVisibility(View.VISIBLE);
            }
        }
        boolean ret = true;
        // Down, move and up return true, so the rest of the gesture keeps reaching this listener;
        // other actions return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                invalidate();
                ret = true;
                touching = true;
                break;

            case MotionEvent.ACTION_MOVE:
                invalidate();
                ret = true;
                touching = true;
                break;

            case MotionEvent.ACTION_UP:
                invalidate();
                ret = true;
                touching = false;
                break;

            default:
                ret = false;
        }
        return ret;
    }
}
