/*
 * Converts pinch updates into a TransformInfo and passes it to MultiTouchListener.applyTransform.
 * onScaleBegin records the focus point and span vector, and onScale measures scale, rotation and
 * focus shift against them. When the parent's matching enable flag is off, onScale uses a neutral
 * value instead: 1 for scale, 0 for rotation and movement.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

class TransformGestureListener extends SimplePinchListener
{
    final MultiTouchListener parent;
    private float lastFocusX;
    private float lastFocusY;
    /**
     * These are set only in onScaleBegin, so every onScale in a gesture compares against the
     * starting focus and span vector.
     */
    private AnglePointF lastVector;
    
    TransformGestureListener(final MultiTouchListener parent) {
        this.lastVector = new AnglePointF(0.0f, 0.0f);
        this.parent = parent;
    }
    
    @Override
    public boolean onScaleBegin(final View view, final PinchGestureDetector detector) {
        this.lastFocusX = detector.getFocusX();
        this.lastFocusY = detector.getFocusY();
        this.lastVector.set(detector.getCurrentSpanVector());
        return true;
    }
    
    @Override
    public boolean onScale(final View view, final PinchGestureDetector detector) {
        final TransformInfo transformInfo = new TransformInfo(this.parent);
        float scale;
        if (this.parent.enableScale) {
            scale = detector.getScaleFactor();
        }
        else {
            scale = 1.0f;
        }
        transformInfo.scale = scale;
        float rotation;
        if (this.parent.enableRotation) {
            rotation = AnglePointF.angleBetween(this.lastVector, detector.getCurrentSpanVector());
        }
        else {
            rotation = 0.0f;
        }
        transformInfo.rotation = rotation;
        float dx;
        if (this.parent.enableTranslation) {
            dx = detector.getFocusX() - this.lastFocusX;
        }
        else {
            dx = 0.0f;
        }
        transformInfo.dx = dx;
        float dy;
        if (this.parent.enableTranslation) {
            dy = detector.getFocusY() - this.lastFocusY;
        }
        else {
            dy = 0.0f;
        }
        transformInfo.dy = dy;
        // The pivot is the starting focus, so scaling and rotation centre on where the fingers
        // began.
        transformInfo.pivotX = this.lastFocusX;
        transformInfo.pivotY = this.lastFocusY;
        transformInfo.minScale = this.parent.minScale;
        transformInfo.maxScale = this.parent.maxScale;
        MultiTouchListener.applyTransform(view, transformInfo);
        return false;
    }
}
