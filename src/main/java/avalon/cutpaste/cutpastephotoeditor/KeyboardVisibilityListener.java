/*
 * On every layout pass, checks whether the soft keyboard is open on the text screen. While it is
 * open, the listener hides the options panel, selects the keyboard tab and clears
 * keyboardClosedHandled. Once it is closed, the listener reselects and clicks the last tab.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CPPETextActivity activity;

    KeyboardVisibilityListener(CPPETextActivity activity) {
        this.activity = activity;
    }

    public void onGlobalLayout() {
        if(this.activity.isKeyboardOpen(this.activity.editText.getRootView())) {
            this.activity.optionsLayout.setVisibility(View.INVISIBLE);
            this.activity.selectTab(R.id.laykeyboard);
            this.activity.keyboardClosedHandled = false;
        } else if(!this.activity.keyboardClosedHandled) {
            // Keyboard was closed: go back to the last selected tab
            this.activity.selectTab(this.activity.lastTabButton.getId());
            this.activity.lastTabButton.performClick();
        }

    }
}
