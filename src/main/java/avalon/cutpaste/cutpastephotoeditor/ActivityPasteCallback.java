/*
 * Implements PasteCallback by clearing the borders on the paste activity it was built with.
 */
package avalon.cutpaste.cutpastephotoeditor;

class ActivityPasteCallback implements PasteCallback {
    final CPPEPasteActivity activity;

    ActivityPasteCallback(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        activity.clearBorders();
    }
}
