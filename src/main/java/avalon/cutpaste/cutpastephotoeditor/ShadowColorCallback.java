/*
 * Forwards a color chosen from the color list to the text activity's colorChanged with target 2,
 * the same value the shadow picker uses.
 */
package avalon.cutpaste.cutpastephotoeditor;

import com.textassticker.ColorListener;

class ShadowColorCallback implements ColorListener {
    final CPPETextActivity activity;

    ShadowColorCallback(CPPETextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        this.activity.colorChanged(color, 2);
    }
}
