/*
 * One-method callback; ActivityPasteCallback implements it by clearing borders.
 */
package avalon.cutpaste.cutpastephotoeditor;

public interface PasteCallback {
	void onFinished();
}
