/*
 * Checks the saved-creations screens against real files: setup writes two small PNGs into the
 * app-named folder on external storage, then tests open the grid, the full-image screen, sharing
 * and the privacy page. The delete test joins two activities by hand, building the full-image
 * screen from the intent the grid started and then feeding RESULT_OK back to the grid.
 */
package avalon.cutpaste.cutpastephotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private File first, second;

    @Before
    public void saveTwoImages() throws Exception {
        // It is set before any activity is created, so the grid's first load already runs this
        // way.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // ListLoadTask's background part inline
        // The folder is named after the app_name string, the same folder the paste screen's save
        // writes to.
        File dir = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        dir.mkdirs();
        first = png(new File(dir, "Image-1.png"), Color.RED);
        second = png(new File(dir, "Image-2.png"), Color.BLUE);
    }

    /**
     * Writes an 8x8 bitmap of one colour as a lossless PNG and returns the file, so each test
     * image decodes as a real picture.
     */
    private static File png(File f, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private CPPECreationActivity openGrid() {
        CPPECreationActivity activity = Robolectric.setupActivity(CPPECreationActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void gridListsSavedImages() throws Exception {
        GridView grid = openGrid().findViewById(R.id.gridView1);
        // The two paths are compared as sets because the grid's order is not what this test
        // checks.
        assertEquals(new HashSet<>(Arrays.asList(first.getAbsolutePath(), second.getAbsolutePath())),
                new HashSet<>(Arrays.asList(grid.getAdapter().getItem(0), grid.getAdapter().getItem(1))));
        // Two children means both items were laid out as views, not only present in the adapter.
        assertEquals(2, grid.getChildCount());
        ImageView thumb = grid.getChildAt(0).findViewById(R.id.grid_item);
        // Polls up to 100 times, sleeping 50 ms of real time and advancing the looper 250 ms, so a
        // background decode can finish and be delivered; this gives up after roughly 5 s of wall
        // time.
        for (int i = 0; i < 100 && thumb.getDrawable() == null; i++) { // Picasso decodes on its threads, batches 200 ms
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull(thumb.getDrawable());
    }

    @Test
    public void deleteRemovesFileAndGridItem() {
        CPPECreationActivity activity = openGrid();
        GridView grid = activity.findViewById(R.id.gridView1);
        // The path is recorded before the click, so the test can check that this exact file is
        // gone.
        String path = (String) grid.getAdapter().getItem(1);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // Robolectric does not launch the next screen, so the intent the grid started for a result
        // is taken from the shadow and used to build it.
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;

        CPPECreationFullImageActivity full =
                Robolectric.buildActivity(CPPECreationFullImageActivity.class, open).setup().get();
        // Delete must remove the file, set RESULT_OK and finish the screen.
        full.findViewById(R.id.btn_delete).performClick();
        assertFalse(new File(path).exists());
        assertTrue(full.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(full).getResultCode());

        // Delivering the result by hand plays the return to the grid; afterwards the grid holds
        // one item, and it is not the deleted path.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, null);
        assertEquals(1, grid.getAdapter().getCount());
        assertNotEquals(path, grid.getAdapter().getItem(0));
    }

    @Test
    public void shareStartsChooserWithFile() {
        // The screen reads the image path from the imageID extra.
        Intent open = new Intent(app, CPPECreationFullImageActivity.class).putExtra("imageID", first.getAbsolutePath());
        CPPECreationFullImageActivity full =
                Robolectric.buildActivity(CPPECreationFullImageActivity.class, open).setup().get();
        full.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(first), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private CPPEPrivacyPolicyActivity openPrivacy(NetworkInfo network) {
        // The network state is set before the activity is created, because the page is chosen
        // during setup; null means no active connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        return Robolectric.setupActivity(CPPEPrivacyPolicyActivity.class);
    }

    @Test
    public void privacyOnlineLoadsPolicyPageAndClosesDialogWhenLoaded() {
        CPPEPrivacyPolicyActivity activity = openPrivacy(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WebView web = activity.findViewById(R.id.webView1);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the https scheme is checked, so any secure address passes; the URL doubles as the
        // failure message.
        assertTrue(url, url.startsWith("https://"));
        assertNull(ShadowToast.getLatestToast());
        // The loading dialog stays up until the WebViewClient reports the page finished, which the
        // next line triggers by hand.
        assertTrue(activity.loadingDialog.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(activity.loadingDialog.isShowing());
        activity.findViewById(R.id.fback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyOfflineLoadsBundledPageWithToast() throws Exception {
        CPPEPrivacyPolicyActivity activity = openPrivacy(null);
        WebView web = activity.findViewById(R.id.webView1);
        // Offline, the bundled asset page is loaded, and opening that asset proves the file ships
        // with the app.
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(web).getLastLoadedUrl());
        activity.getAssets().open("Privacypolicy.html").close();
        // The toast text is compared exactly, trailing space included.
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
    }
}
