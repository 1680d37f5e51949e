/*
 * Drives the paste screen over a 40x40 blue cut-out handed in through CPPECutActivity.cutBitmap:
 * choosing a preset background, adding a sticker through the category strip and grid, replacing
 * the picture from the gallery, and saving. Each click idles the main looper so posted UI work
 * finishes before the assertions, and drawCanvas renders the canvas layout into a bitmap so pixels
 * can be read back.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.clipart.sticker.view.StickerView;
import com.meetme.android.horizontallistview.HorizontalListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PasteScreenTest {
    private CPPEPasteActivity activity;

    @Before
    public void setUp() {
        // The cut-out must be in place before the activity is built, because setup reads it.
        Bitmap cut = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        cut.eraseColor(Color.BLUE);
        CPPECutActivity.cutBitmap = cut;
        activity = Robolectric.buildActivity(CPPEPasteActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a view by id, then runs whatever that click posted.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private Bitmap drawCanvas() {
        View canvas = activity.canvasLayout;
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void presetBackgroundResizesCanvasAndBackClosesPanelFirst() {
        // While open, the background panel replaces the button row.
        click(R.id.bgs);
        assertEquals(View.VISIBLE, activity.backgroundLayout.getVisibility());
        assertEquals(View.GONE, activity.buttonLayout.getVisibility());
        click(R.id.bg3);
        // This preset resizes the canvas to 240 by 240 px, and a corner pixel shows its fill
        // colour.
        assertEquals(240, activity.canvasLayout.getWidth());
        assertEquals(240, activity.canvasLayout.getHeight());
        assertEquals(0xfffdd835, drawCanvas().getPixel(5, 5));

        // The first back only closes the panel and brings the buttons back; the second finishes
        // the activity.
        click(R.id.back);
        assertEquals(View.GONE, activity.backgroundLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.buttonLayout.getVisibility());
        assertFalse(activity.isFinishing());
        click(R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stickerChosenThroughStripAndGridLandsOnCanvas() {
        click(R.id.sticker);
        HorizontalListView strip = activity.findViewById(R.id.hlvstickers);
        // The strip shows two categories in no fixed order, so the index of Circles.png is looked
        // up.
        assertEquals(2, strip.getChildCount());
        int category = strip.getItemAtPosition(0).equals("Circles.png") ? 0 : 1;
        ImageView thumb = (ImageView) strip.getChildAt(category);
        assertNotNull(((BitmapDrawable) thumb.getDrawable()).getBitmap());
        // Down and up at the middle of the thumbnail, 50 ms apart; x is relative to the strip and
        // y lies within the child's height.
        float x = thumb.getLeft() + thumb.getWidth() / 2f, y = thumb.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        assertEquals(View.VISIBLE, activity.gridLayout.getVisibility());
        GridView grid = activity.findViewById(R.id.gvstk);
        // The grid position comes from activity.assetNames, so the test does not depend on asset
        // listing order.
        int pos = Arrays.asList(activity.assetNames).indexOf("circle_yellow.png");
        grid.performItemClick(grid.getChildAt(pos), pos, pos);
        idle();

        // The new sticker is the canvas's last child, so it is drawn above the picture and the
        // cut-out.
        View sticker = activity.canvasLayout.getChildAt(activity.canvasLayout.getChildCount() - 1);
        assertTrue(sticker instanceof StickerView);
        assertEquals(View.GONE, activity.stickerPanel.getVisibility());
        Bitmap shown = drawCanvas();
        // Centred over the cut-out, with its border shown in the transparent corner.
        assertEquals(0xffffea00, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // Adding 1 px to the sticker's top-left moves the sample onto its border, inside the
        // sticker's bounds.
        int cornerX = (int) sticker.getX() + 1, cornerY = (int) sticker.getY() + 1;
        assertEquals(Color.WHITE, shown.getPixel(cornerX, cornerY));

        // Tapping the canvas layout deselects the sticker, so the border pixel becomes fully
        // transparent (0).
        click(R.id.rel);
        assertEquals(0, drawCanvas().getPixel(cornerX, cornerY));
    }

    @Test
    public void galleryPhotoReplacesPicture() throws Exception {
        // A preset background is picked first, which the gallery photo must then replace.
        click(R.id.bg1);
        click(R.id.camgal);
        // Camera or gallery is chosen in a dialog, and its gal button sends the pick intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.gal).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = new File(activity.getCacheDir(), "photo.png");
        Bitmap red = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();

        // The 100x50 photo is scaled to the screen width at its 2:1 ratio; a 480 px wide screen,
        // for example, gives 480x240.
        Bitmap shown = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, shown.getWidth());
        assertEquals(shown.getWidth() / 2, shown.getHeight());
    }

    @Test
    public void saveWritesCanvasWithCutOutAndBackground() throws Exception {
        // Every name but Image-9999 is taken by an earlier save, which must stay as it is.
        File dir = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        dir.mkdirs();
        // Creating 9999 empty files fills Image-0 to Image-9998, so saving must search the names
        // up to index 9999.
        for (int i = 0; i < 9999; i++) new File(dir, "Image-" + i + ".png").createNewFile();
        click(R.id.bg7);
        // Set after the background click and before save, so the saving task runs inline and its
        // file exists when the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click(R.id.save);

        File[] files = dir.listFiles();
        assertEquals(10000, files.length);
        // Only the new file may have content; every empty file must still be empty.
        for (File f : files) assertEquals(f.getName().equals("Image-9999.png"), f.length() > 0);
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(new File(dir, "Image-9999.png")));
        // The saved image is 300x225; its centre (150,112) holds the blue cut-out and (5,5) holds
        // the chosen background's fill.
        assertEquals(300, png.getWidth());
        assertEquals(225, png.getHeight());
        assertEquals(Color.BLUE, png.getPixel(150, 112));
        assertEquals(0xff1e88e5, png.getPixel(5, 5));
        // After saving, the screen starts the main activity and finishes itself.
        assertEquals(CPPEMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
