package avalon.cutpaste.cutpastephotoeditor;

/**
 * One pinch step for MultiTouchListener.applyTransform: movement, scale factor, rotation in
 * degrees, the pivot, and the scale limits.
 */
class TransformInfo {
    float dx;
    float dy;
    float scale;
    float rotation;
    float pivotX;
    float pivotY;
    float minScale;
    float maxScale;

    TransformInfo(MultiTouchListener listener) {
    }
}
