/*
 * Exercises the cut-out path end to end: picking a photo on the main screen, tracing a lasso on
 * the cut screen, then erasing and zooming on the edit screen. Screens pass their bitmap forward
 * through the static fields CPPEMainActivity.selectedBitmap and CPPECutActivity.cutBitmap, which
 * each test sets before starting the screen that reads them. Touches are built with ev, and render
 * draws a view after idling the looper so its pixels can be checked.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutAndEraseTest {

    @Test
    public void pickedPhotoIsTurnedUprightFittedAndOpensCutScreen() throws Exception {
        // The gallery button and its result handling belong to the main screen, so the test photo
        // goes through the same code as a real pick.
        CPPEMainActivity main = Robolectric.setupActivity(CPPEMainActivity.class);
        // 40x80 photo, red top half, blue bottom half, tagged "turn 90 degrees clockwise".
        Bitmap photo = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 40; y++) photo.setPixel(x, y, Color.RED);
        File file = new File(main.getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The orientation tag is written into the JPEG after it is saved, so only EXIF, not the
        // pixels, says the photo is turned.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        main.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // Request code 1 is what routes the result into photo handling.
        assertEquals(1, pick.requestCode);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        assertEquals(CPPECutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Turning 40x80 clockwise gives 80x40 with the top rows moved to the right side; the delta
        // of 2 absorbs rounding from scaling to the screen width.
        Bitmap selected = CPPEMainActivity.selectedBitmap;
        // Upright: twice as wide as tall, the red half on the right; enlarged to the screen width.
        assertEquals(selected.getHeight() * 2, selected.getWidth(), 2);
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, selected.getWidth(), 2);
        // Sampling a quarter and three quarters across the middle row stays clear of the seam and
        // JPEG blur, hence a threshold of 200 rather than exact colours.
        assertTrue(Color.blue(selected.getPixel(selected.getWidth() / 4, selected.getHeight() / 2)) > 200);
        assertTrue(Color.red(selected.getPixel(selected.getWidth() * 3 / 4, selected.getHeight() / 2)) > 200);

        // A file that is no image opens no cut screen and leaves no earlier photo behind.
        File text = new File(main.getCacheDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a photo".getBytes());
        }
        // Earlier started intents are cleared, so a null next activity proves the text file
        // started nothing.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(CPPEMainActivity.selectedBitmap);
    }

    @Test
    public void lassoClosesResetsAndCutKeepsOnlyTheInside() {
        CPPEMainActivity.selectedBitmap = solid(100, 100);
        CPPECutActivity cut = Robolectric.setupActivity(CPPECutActivity.class);
        View bar = cut.findViewById(R.id.brel);
        // The action bar starts invisible and appears only once a traced path is closed.
        assertEquals(View.INVISIBLE, bar.getVisibility());

        // traceSquare goes from (20,20) to (80,20), (80,80) and (20,80), then lifts at (20,50), so
        // joining the path back to its start is left to the view.
        traceSquare(cut.cutView);
        assertEquals(View.VISIBLE, bar.getVisibility());
        cut.findViewById(R.id.reset).performClick();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        // Reset must also empty SomeView's static point list, not only hide the bar.
        assertTrue(SomeView.points.isEmpty());

        traceSquare(cut.cutView);
        cut.findViewById(R.id.adedit).performClick();
        // The inside point (50,50) keeps the source green, while x 5 (left of the square's 20) and
        // x 95 (right of its 80) become fully transparent.
        Bitmap result = CPPECutActivity.cutBitmap;
        assertEquals(Color.GREEN, result.getPixel(50, 50));
        assertEquals(0, Color.alpha(result.getPixel(5, 50)));
        assertEquals(0, Color.alpha(result.getPixel(95, 60)));
        assertEquals(CPPEAdvanceEdit.class.getName(), shadowOf(cut).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eraserStrokesFollowBrushSizeUndoAndReset() {
        // The edit screen reads the cut-out from CPPECutActivity.cutBitmap when it starts, so it
        // is set first.
        CPPECutActivity.cutBitmap = solid(100, 100);
        CPPEAdvanceEdit edit = Robolectric.setupActivity(CPPEAdvanceEdit.class);
        CPPESecond view = edit.editView;

        drag(view, 20); // width 30: clears y 5..35
        // Each drag is one horizontal stroke across the full 100 px width, so reading x 50 on
        // different rows measures the stroke's thickness.
        assertEquals(0, Color.alpha(render(view).getPixel(50, 20)));
        assertEquals(255, Color.alpha(render(view).getPixel(50, 50)));

        // Opening the brush control shows the seek bar and switches the button to its active
        // drawable.
        edit.brushSizeButton.performClick();
        assertEquals(View.VISIBLE, edit.seekBar.getVisibility());
        assertEquals(R.drawable.brush1, shadowOf(edit.brushSizeButton.getBackground()).getCreatedFromResId());
        // Progress 80 gives the 80 px stroke that the next drag draws, which covers row 50 that
        // the 30 px stroke missed.
        edit.seekBar.setProgress(80);
        drag(view, 80); // width 80: clears y 40..100
        assertEquals(0, Color.alpha(render(view).getPixel(50, 50)));

        edit.redoButton.performClick(); // takes back the wide stroke only
        assertEquals(255, Color.alpha(render(view).getPixel(50, 50)));
        assertEquals(0, Color.alpha(render(view).getPixel(50, 20)));

        edit.undoButton.performClick(); // the cut-out as it came
        assertEquals(Color.GREEN, render(view).getPixel(50, 20));
    }

    @Test
    public void zoomModePinchScalesAndTurnsInsteadOfErasing() {
        CPPECutActivity.cutBitmap = solid(100, 100);
        CPPEAdvanceEdit edit = Robolectric.setupActivity(CPPEAdvanceEdit.class);
        CPPESecond view = edit.editView;
        // Zoom mode sends touches to pinch handling instead of recording eraser paths.
        edit.zoomButton.performClick();
        assertEquals(R.drawable.zoom1, shadowOf(edit.zoomButton.getBackground()).getCreatedFromResId());

        view.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 40, 50));
        // The pointer index packed into the action's high bits marks pointer 1 as the finger going
        // down; ev gives it id 1 and the second coordinate pair.
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 50, 60, 50));
        // The span grows from 20 to sqrt(40^2 + 20^2) and turns by atan(20 / 40).
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 30, 40, 70, 60));
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 40, 70, 60));
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 30, 40));
        // The scale is sqrt(2000) / 20 = sqrt(5), about 2.236, and the turn is atan2(20, 40),
        // about 26.57 degrees.
        assertEquals(Math.sqrt(5), view.getScaleX(), 0.01);
        assertEquals(Math.toDegrees(Math.atan2(20, 40)), view.getRotation(), 0.1);
        // No eraser path is recorded while zooming.
        assertTrue(view.paths.isEmpty());

        edit.zoomButton.performClick(); // back to erasing
        // The same drag after leaving zoom mode records exactly one path.
        drag(view, 50);
        assertEquals(1, view.paths.size());
    }

    /**
     * An opaque green bitmap, so erased or cut pixels show as alpha 0 against 255.
     */
    private static Bitmap solid(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        return b;
    }

    private static void traceSquare(View view) {
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 20, 20));
        for (int i = 10; i <= 60; i += 10) view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 20 + i, 20));
        for (int i = 10; i <= 60; i += 10) view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 80, 20 + i));
        for (int i = 10; i <= 60; i += 10) view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 80 - i, 80));
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 20, 50));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Down at x 0, move to x 50, up at x 100: one straight stroke along row y.
     */
    private static void drag(View view, float y) {
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 0, y));
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 50, y));
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 100, y));
    }

    /**
     * The looper is idled first so pending invalidation and layout settle; the bitmap takes the
     * view's laid-out size.
     */
    private static Bitmap render(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    /**
     * Builds a finger MotionEvent at time 0 from x,y pairs; pointer ids equal their index, and a
     * trailing odd value is dropped by the integer division.
     */
    private static MotionEvent ev(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
