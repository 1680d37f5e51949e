/*
 * Runs the text activity's layout setup first, then clicks its default tab button, so the tab
 * opens on a layout that already exists.
 */
package avalon.cutpaste.cutpastephotoeditor;

class DelayedClickRunnable implements Runnable {

    final CPPETextActivity activity;
    DelayedClickRunnable(CPPETextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initLayout();
        activity.defaultTabButton.performClick();
    }
}
