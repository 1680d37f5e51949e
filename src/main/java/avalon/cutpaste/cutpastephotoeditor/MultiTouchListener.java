/*
 * Lets the user drag, pinch-scale and twist a view. Each event first goes to a
 * PinchGestureDetector, whose TransformGestureListener applies scale, rotation and focus shift
 * through applyTransform. This class then handles one-finger drags itself, skipping them while a
 * pinch is in progress. The gesture listener reads the public enable flags and scale limits on
 * every update.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener
{
    /**
     * Last position of the tracked pointer, in the view's own coordinates. It is set on down and
     * when the tracked pointer changes, but not on move: the view shifts by each delta, so the
     * finger stays at the same local point.
     */
    private float prevX;
    private float prevY;
    public boolean enableRotation;
    public boolean enableScale;
    public boolean enableTranslation;
    /**
     * Id of the pointer that drives one-finger drags, or -1 when there is none. With -1,
     * findPointerIndex returns -1 and moves are ignored.
     */
    private int activePointerId;
    private PinchGestureDetector detector;
    /**
     * These limits apply to the view's resulting scale, not to the per-event factor. The gesture
     * listener copies them into every TransformInfo.
     */
    public float maxScale;
    public float minScale;
    public PasteCallback listener;
    
    public MultiTouchListener(final PasteCallback listener) {
        this.enableRotation = true;
        this.enableScale = true;
        this.enableTranslation = true;
        this.activePointerId = -1;
        this.detector = new PinchGestureDetector(new TransformGestureListener(this));
        this.maxScale = 10.0f;
        this.minScale = 0.1f;
        this.listener = listener;
    }
    
    // Brings the angle back into [-180, 180] by a single 360 degree step.
    private static float normalizeAngle(float degrees) {
        // Example: a rotation of 170 plus a 30 degree turn gives 200, which comes back as -160.
        if (degrees > 180.0f) {
            degrees -= 360.0f;
        }
        else if (degrees < -180.0f) {
            degrees += 360.0f;
        }
        return degrees;
    }
    
    /**
     * Moving the pivot of a scaled or rotated view would shift where it is drawn. Mapping the
     * local origin before and after the change, then subtracting the difference from the
     * translation, keeps the view in place.
     */
    private static void setPivotKeepPosition(final View view, final float pivotX, final float pivotY) {
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            final float[] prevPoint = { 0.0f, 0.0f };
            view.getMatrix().mapPoints(prevPoint);
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            final float[] currPoint = { 0.0f, 0.0f };
            view.getMatrix().mapPoints(currPoint);
            view.setTranslationX(view.getTranslationX() - (currPoint[0] - prevPoint[0]));
            view.setTranslationY(view.getTranslationY() - (currPoint[1] - prevPoint[1]));
        }
    }
    
    /**
     * The delta is in the view's scaled and rotated frame. mapVectors converts it to a
     * parent-space shift, so at scale 2 a 5 px drag moves the view 10 px.
     */
    private static void translateView(final View view, final float deltaX, final float deltaY) {
        final float[] deltaVector = { deltaX, deltaY };
        view.getMatrix().mapVectors(deltaVector);
        view.setTranslationX(view.getTranslationX() + deltaVector[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector[1]);
    }
    
    /**
     * The pivot is set first so that scale and rotation turn about the gesture focus. Scale is the
     * current scaleX times the factor, clamped: with scaleX 8 and factor 1.5, 12 is cut to 10.
     * scaleY gets the same value, so scaling stays uniform.
     */
    static void applyTransform(final View view, final TransformInfo transformInfo) {
        setPivotKeepPosition(view, transformInfo.pivotX, transformInfo.pivotY);
        translateView(view, transformInfo.dx, transformInfo.dy);
        final float scale = Math.max(transformInfo.minScale, Math.min(transformInfo.maxScale, view.getScaleX() * transformInfo.scale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(normalizeAngle(view.getRotation() + transformInfo.rotation));
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        this.detector.onTouchEvent(view, motionEvent);
        // onFinished runs on every event of every kind, not only when the finger lifts.
        if (this.listener != null) {
            this.listener.onFinished();
        }
        if (this.enableTranslation) {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    this.prevX = motionEvent.getX();
                    this.prevY = motionEvent.getY();
                    this.activePointerId = motionEvent.getPointerId(0);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (pointerIndex != -1) {
                        final float x = motionEvent.getX(pointerIndex);
                        final float y = motionEvent.getY(pointerIndex);
                        // During a pinch the gesture listener already moves the view, so the drag
                        // here is skipped to avoid moving it twice.
                        if (!this.detector.isInProgress()) {
                            translateView(view, x - this.prevX, y - this.prevY);
                            break;
                        }
                        break;
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    this.activePointerId = -1;
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // The active pointer went up: continue tracking with another one.
                    final int pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                        // The pointer that takes over is the other of the first two pointers; for
                        // example, if index 0 lifts, index 1 takes over.
                        final int newPointerIndex = (pointerIndex == 0) ? 1 : 0;
                        this.prevX = motionEvent.getX(newPointerIndex);
                        this.prevY = motionEvent.getY(newPointerIndex);
                        this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                        break;
                    }
                    break;
                }
            }
        }
        // Returning true consumes every event, so the view keeps receiving the rest of the touch
        // stream after ACTION_DOWN.
        return true;
    }
}
