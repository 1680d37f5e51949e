package avalon.cutpaste.cutpastephotoeditor;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two fingers on a view. When the second one lands it calls onScaleBegin, and
 * while both move it calls onScale with their focus, span vector and scale factor.
 */
class PinchGestureDetector {
    final SimplePinchListener listener;
    private boolean inProgress;
    private float focusX;
    private float focusY;
    private float currentSpanX;
    private float currentSpanY;
    private float acceptedSpan;

    PinchGestureDetector(SimplePinchListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    readPointers(event);
                    acceptedSpan = getCurrentSpan();
                    inProgress = listener.onScaleBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    readPointers(event);
                    if (listener.onScale(view, this)) {
                        acceptedSpan = getCurrentSpan();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                break;
        }
        return true;
    }

    private void readPointers(MotionEvent event) {
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        currentSpanX = event.getX(1) - event.getX(0);
        currentSpanY = event.getY(1) - event.getY(0);
    }

    private float getCurrentSpan() {
        return (float) Math.sqrt(currentSpanX * currentSpanX + currentSpanY * currentSpanY);
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    /**
     * A new vector from the first finger to the second.
     */
    public AnglePointF getCurrentSpanVector() {
        return new AnglePointF(currentSpanX, currentSpanY);
    }

    /**
     * The span now over the span at the last step onScale accepted (or at the pinch's start).
     */
    public float getScaleFactor() {
        return acceptedSpan > 0 ? getCurrentSpan() / acceptedSpan : 1.0f;
    }
}
