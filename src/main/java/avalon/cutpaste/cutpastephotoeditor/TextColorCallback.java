/*
 * Forwards a color chosen from the color list to the text activity's colorChanged with target 1,
 * the same value the text color picker uses.
 */
package avalon.cutpaste.cutpastephotoeditor;

import com.textassticker.ColorListener;

class TextColorCallback implements ColorListener {
    final CPPETextActivity activity;
    TextColorCallback(CPPETextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        this.activity.colorChanged(color, 1);
    }
}
