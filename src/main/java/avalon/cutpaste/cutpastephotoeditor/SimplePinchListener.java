package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

/**
 * Callbacks of PinchGestureDetector. By default a pinch is accepted and its steps are ignored.
 */
class SimplePinchListener {

    /**
     * A second finger has landed. Returning false ignores this pinch.
     */
    public boolean onScaleBegin(View view, PinchGestureDetector detector) {
        return true;
    }

    /**
     * Two fingers moved. Returning true makes this step the base of the next scale factor.
     */
    public boolean onScale(View view, PinchGestureDetector detector) {
        return false;
    }
}
