/*
 * Drives the paste screen and its text editor end to end under Robolectric. setUp opens the editor
 * the way the paste screen's text button does, and ok() finishes it and returns its result intent.
 * deliver() hands that result back to the paste screen and returns the sticker it adds, and draw()
 * and count() read that sticker's pixels. Every UI step is followed by idle(), so posted
 * main-thread work has run before anything is asserted.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import com.textassticker.TextStickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextEditorTest {
    private CPPEPasteActivity paste;
    /**
     * The intent the text button started; the editor is built from it, and deliver() answers that
     * same request.
     */
    private Intent editorIntent;
    private CPPETextActivity editor;

    @Before
    public void setUp() {
        // A 40x40 bitmap goes into the static cutBitmap before the paste screen is built; being
        // static, it is rewritten for every test.
        CPPECutActivity.cutBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        paste = Robolectric.buildActivity(CPPEPasteActivity.class).setup().get();
        idle();
        click(paste, R.id.btntext);
        // Robolectric records the start instead of running it, so the editor is built by hand from
        // the captured intent and its extras.
        editorIntent = shadowOf(paste).getNextStartedActivityForResult().intent;
        editor = Robolectric.buildActivity(CPPETextActivity.class, editorIntent).setup().get();
        idle();
    }

    /**
     * Runs every task queued on the paused main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Passes a null view and an id equal to the position, so the item listener is driven by the
     * position alone.
     */
    private void pick(int gridId, int position) {
        ((GridView) editor.findViewById(gridId)).performItemClick(null, position, position);
    }

    private void swatch(int rowId, int index) {
        ((ViewGroup) editor.findViewById(rowId)).getChildAt(index).performClick();
    }

    private Intent ok() {
        click(editor, R.id.btn_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
        return shadowOf(editor).getResultIntent();
    }

    /**
     * Answers the original request with the editor's result and returns canvasLayout's last child,
     * where the new sticker is expected; the cast throws if it is anything else. Each call adds
     * another sticker.
     */
    private TextStickerView deliver(Intent result) {
        shadowOf(paste).receiveResult(editorIntent, Activity.RESULT_OK, result);
        idle();
        return (TextStickerView) paste.canvasLayout.getChildAt(paste.canvasLayout.getChildCount() - 1);
    }

    /**
     * Bitmap.createBitmap throws for a zero width or height, so the view must already be laid out.
     */
    private static Bitmap draw(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * Matches the exact ARGB value, so antialiased edge pixels are not counted.
     */
    private static int count(Bitmap b, int color) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if (b.getPixel(x, y) == color)
                    n++;
        return n;
    }

    @Test
    public void typedTextWithFontColourAndBackgroundBecomesATextSticker() {
        editor.editText.setText("Hi");
        pick(R.id.font_gridview, 1);
        swatch(R.id.palate_color, 2); // red
        pick(R.id.listview, 0);
        ((SeekBar) editor.findViewById(R.id.seekBar3)).setProgress(255);
        Intent result = ok();
        assertEquals("Hi", result.getStringExtra("text"));
        assertEquals("fonts/DejaVuSerif.ttf", result.getStringExtra("fontName"));
        assertEquals(Color.RED, result.getIntExtra("tColor", 0));
        // tAlpha is never set here, so 100 is the editor's default.
        assertEquals(100, result.getIntExtra("tAlpha", 0));
        assertEquals("txtbg/bg1.png", result.getStringExtra("bgDrawable"));
        assertEquals("0", result.getStringExtra("txtgrtimg"));
        assertEquals(255, result.getIntExtra("bgAlpha", 0));
        // X and wi from the launch intent come back unchanged and then set the sticker's position
        // and width.
        assertEquals(editorIntent.getIntExtra("X", -1), result.getIntExtra("X", -2));
        assertEquals(editorIntent.getIntExtra("wi", -1), result.getIntExtra("wi", -2));

        TextStickerView sticker = deliver(result);
        assertEquals(editorIntent.getIntExtra("X", -1), sticker.getX(), 0);
        assertEquals(editorIntent.getIntExtra("wi", -1), sticker.getWidth());
        Bitmap drawn = draw(sticker);
        assertEquals(0xFFFFEB3B, drawn.getPixel(8, 8));
        // At least 101 exactly red pixels show that the text was drawn in the chosen colour.
        assertTrue(count(drawn, Color.RED) > 100);
    }

    @Test
    public void tabsShowTheirPanelKeyboardHidesThemAndBackReturnsNothing() {
        // DelayedClickRunnable opened the default (font) tab.
        assertTrue(editor.findViewById(R.id.lay_txtfont).isSelected());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.font_gridview).getVisibility());
        // A tab click selects that tab, deselects the font tab and swaps the font grid for the
        // shadow panel.
        click(editor, R.id.lay_txtshadow);
        assertTrue(editor.findViewById(R.id.lay_txtshadow).isSelected());
        assertFalse(editor.findViewById(R.id.lay_txtfont).isSelected());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.shadow_rel).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.font_gridview).getVisibility());
        assertEquals(View.VISIBLE, editor.optionsLayout.getVisibility());

        // The keyboard takes the bottom 300px of the visible frame, then goes again.
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        // Shrinking the display by 300px and firing a global layout should make the editor treat
        // the keyboard as open; restoring the height brings back the tab chosen before, here the
        // shadow tab.
        int height = editor.editText.getRootView().getHeight();
        display.setHeight(height - 300);
        editor.editText.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.INVISIBLE, editor.optionsLayout.getVisibility());
        assertTrue(editor.findViewById(R.id.laykeyboard).isSelected());
        display.setHeight(height);
        editor.editText.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, editor.optionsLayout.getVisibility());
        assertTrue(editor.findViewById(R.id.lay_txtshadow).isSelected());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.shadow_rel).getVisibility());

        click(editor, R.id.btn_back);
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    @Test
    public void pickerShadowColourAndTextureVersusBackgroundColour() {
        // The seek bars are found by child position in the dialog's custom view, so a change in
        // that layout's order breaks this test.
        click(editor, R.id.color_picker2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // From black: full saturation and brightness at hue 0 give red.
        ViewGroup bars = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ((SeekBar) bars.getChildAt(4)).setProgress(100);
        ((SeekBar) bars.getChildAt(6)).setProgress(100);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // After a texture and then a background swatch are picked, the result carries no texture,
        // no background image, a yellow bgColor and the default white text.
        pick(R.id.lvtextures, 1);
        assertEquals("textures/texture2.png", editor.textTexturePath);
        swatch(R.id.palate_rel, 3); // yellow
        Intent result = ok();
        assertEquals(Color.RED, result.getIntExtra("shadowColor", 0));
        assertEquals(Color.WHITE, result.getIntExtra("tColor", 0));
        assertEquals("0", result.getStringExtra("txtgrtimg"));
        assertEquals("0", result.getStringExtra("bgDrawable"));
        assertEquals(Color.YELLOW, result.getIntExtra("bgColor", 0));
    }

    @Test
    public void touchedTextStickerTakesTheBorderAndFollowsTheFinger() {
        Intent result = ok();
        TextStickerView first = deliver(result);
        TextStickerView second = deliver(result);
        int border = Color.rgb(33, 150, 243);
        // The newest sticker is expected to be selected, drawing the border colour at (1,1).
        assertEquals(border, draw(second).getPixel(1, 1));
        float x = first.getX(), y = first.getY();
        long t = SystemClock.uptimeMillis();
        // Events go straight to the view with raw and local coordinates equal: down at (x+10,
        // y+10) and move to (x+40, y+30) give a (30, 20) drag, so the sticker should end at (x+30,
        // y+20).
        first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x + 10, y + 10, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + 40, y + 30, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + 40, y + 30, 0));
        idle();
        assertEquals(x + 30, first.getX(), 0.01);
        assertEquals(y + 20, first.getY(), 0.01);
        // Touching the first sticker moves the border to it and off the second.
        assertEquals(border, draw(first).getPixel(1, 1));
        assertTrue(draw(second).getPixel(1, 1) != border);
    }
}
