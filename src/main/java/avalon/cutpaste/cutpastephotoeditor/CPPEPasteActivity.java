/*
 * Hosts the paste screen. It shows a photo in imageView with the cut-out bitmap over it, lets the
 * user add image stickers and text stickers as children of canvasLayout, and saves that layout as
 * a PNG. Photos arrive through onActivityResult, are decoded and scaled to the bounds set by
 * measureScreen, and are then displayed. Text stickers make a round trip through CPPETextActivity
 * with request code 100, and editingText decides whether the reply updates an existing view or
 * adds a new one. Sticker views report touches back through the two listener interfaces, and
 * selectedView together with clearBorders tracks which view is selected. onCreate runs
 * measureScreen before any photo can be loaded, because maxWidth and maxHeight start at 0.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clipart.sticker.view.ComponentInfo;
import com.clipart.sticker.view.StickerTouchListener;
import com.clipart.sticker.view.StickerView;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.textassticker.TextInfo;
import com.textassticker.TextStickerView;
import com.textassticker.TextTouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class CPPEPasteActivity extends Activity implements StickerTouchListener,
        TextTouchListener {
    // State flags
    int mode = 1;
    boolean flag = false;
    /**
     * When true, the next request-100 result overwrites the last child of canvasLayout instead of
     * adding a view. By the end of onActivityResult for code 100 it is always false.
     */
    boolean editingText = false;
    /**
     * onActivityResult reads this as the photo source for request code 2, so it has to hold the
     * target Uri before that request returns.
     */
    Uri cameraUri = null;
    String lastPath, currentPath;
    String pendingPath;
    /**
     * photoBitmap holds the last decoded and scaled photo. savedBitmap holds the last snapshot
     * written by saveImage and is recycled before the next snapshot is taken.
     */
    Bitmap photoBitmap, savedBitmap;
    /**
     * Set by measureScreen to the full screen width, and to the screen height less 100dp. Both
     * stay 0 until it runs.
     */
    private int maxWidth;
    private int maxHeight;
    String appName;
    RelativeLayout canvasLayout, backgroundLayout, gridLayout;
    LinearLayout stickerPanel, buttonLayout;
    /**
     * The sticker last touched or last reported as gone. onTouchDown compares it by identity, so
     * borders are cleared only when a touch moves to a different view.
     */
    View selectedView;
    HorizontalListView stickerList;
    GridView stickerGrid;
    TextView setbackText;
    // Controls declaration
    ImageButton backButton;
    ImageView imageView, cutImageView;
    Button camGalButton, bgButton, saveButton, textButton, stickerButton,
            bg1Button, bg2Button, bg3Button, bg4Button, bg5Button, bg6Button,
            bg7Button, bg8Button, bg9Button, bg10Button, bg11Button,
            bg12Button, bg13Button, bg14Button, bg15Button;
    // Fields declaration
    Uri fileUri;
    String[] assetNames, fileNames;
    ProgressDialog progressDialog;

    /**
     * Uses the system display density and does not read the context argument. Fractions are
     * truncated: at density 2.625, 70dp gives (int) 183.75 = 183 px.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Function to load image from asset
    public static Bitmap loadAssetBitmap(Context context, String strName) {
        AssetManager m = context.getAssets();
        Bitmap bitmap = null;
        try {
            InputStream in = m.open(strName);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
        }
        return bitmap;
    }

    // Function to list file names from assets
    ArrayList<String> listAssetFiles(String path) throws IOException {
        String[] list = getAssets().list(path);
        return new ArrayList<String>(Arrays.asList(list));
    }

    // Add sticker to layout
    void addSticker(int resId, Bitmap bm) {
        // The sticker is a 140dp square centred on the canvas: half the canvas minus 70dp. On a
        // 1080px-wide canvas at density 3, posX = 540 - 210 = 330.
        ComponentInfo sticker = new ComponentInfo();
        sticker.setPosX(canvasLayout.getWidth() / 2
                - dpToPx(this, 70));
        sticker.setPosY(canvasLayout.getHeight() / 2
                - dpToPx(this, 70));
        sticker.setWidth(dpToPx(this, 140));
        sticker.setHeight(dpToPx(this, 140));
        sticker.setRotation(0.0F);
        sticker.setResId(resId);
        sticker.setBitmap(bm);
        sticker.setColorType("colored");
        sticker.setComponentType("STICKER");

        StickerView stickerView = new StickerView(this);
        stickerView.setComponentInfo(sticker);
        canvasLayout.addView(stickerView);
        stickerView.setOnTouchCallbackListener(this);
        stickerView.setBorderVisibility(true);
    }

    // Load photo from Uri to bitmap
    private void loadPhoto(Uri uri) {
        // Decodes with maxWidth as the size argument, then may rescale. Any exception or
        // OutOfMemoryError is printed, and photoBitmap keeps whatever it held before the failing
        // call.
        try {
            photoBitmap = ImageUtils.decodeUri(uri, this, maxWidth);
            // Image Scale
            if (photoBitmap != null) {
                if (photoBitmap != null)
                    if (photoBitmap.getWidth() > maxWidth
                            || photoBitmap.getHeight() > maxHeight
                            || photoBitmap.getWidth() < maxWidth
                            && photoBitmap.getHeight() < maxHeight) {
                        // Reached when either side exceeds its bound, or when both sides are below
                        // it (&& binds tighter than ||). With a 1080x1620 bound, 4000x3000 and
                        // 800x600 are both passed to scaleBitmap. 1080x900 is kept as is, because
                        // its width equals the bound.
                        photoBitmap = ImageUtils.scaleBitmap(photoBitmap,
                                maxWidth, maxHeight);
                    }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Register saved image in the gallery
    private void addToGallery(File file) {
        // Inserts a MediaStore row holding the file's absolute path and a PNG MIME type so the
        // image is listed with other external images. Any failure is ignored, and the file stays
        // on disk without a row.
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
        }
    }

    // Function to list file names from assets
    final String[] listAssets(String path) throws IOException {
        return getAssets().list(path);
    }

    // Start text editing activity
    final void openTextEditor() {
        // Sends a default text-sticker state: a 200dp square centred on the canvas, empty text,
        // white text and a black shadow. On a 1080x1600 canvas at density 3, X = 540 - 300 = 240
        // and Y = 800 - 300 = 500. The key names must match those read back in onActivityResult.
        Intent i = new Intent(this, CPPETextActivity.class);
        Bundle bun = new Bundle();
        bun.putInt("X", canvasLayout.getWidth() / 2 - dpToPx(this, 100));
        bun.putInt("Y", canvasLayout.getHeight() / 2 - dpToPx(this, 100));
        bun.putInt("wi", dpToPx(this, 200));
        bun.putInt("he", dpToPx(this, 200));
        bun.putString("text", "");
        bun.putString("fontName", "");
        bun.putInt("tColor", Color.WHITE);
        bun.putInt("tAlpha", 100);
        bun.putInt("shadowColor", Color.BLACK);
        bun.putInt("shadowProg", 5);
        bun.putInt("bgDrawable", 0);
        bun.putInt("bgColor", Color.BLACK);
        bun.putInt("bgAlpha", 0);
        bun.putFloat("rotation", 0);
        bun.putString("view", "mosaic");
        i.putExtras(bun);
        // Request code 100 routes the reply to the text-sticker branch of onActivityResult.
        startActivityForResult(i, 100);
    }

    // Function for Saving image
    final void saveImage() {
        // The folder sits at the root of external storage and is named after the app. fileUri
        // points at this folder, not at the new file.
        File file = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/" + getResources().getString(R.string.app_name));
        fileUri = Uri.parse("file://" + file.getPath());
        if (!file.exists())
            file.mkdirs();

        // Names range from Image-0 to Image-9999. A repeat of an earlier name draws again, so no
        // saved file is replaced.
        String NewFileFullName = "Image-"
                + new Random().nextInt(10000) + ".png";

        File newfile = new File(file, NewFileFullName);

        while (newfile.exists()) {
            newfile = new File(file, "Image-" + new Random().nextInt(10000) + ".png");
        }
        try {
            // Recycling the previous snapshot first means only one saved bitmap's pixels are held
            // at a time.
            if (savedBitmap != null) {
                savedBitmap.recycle();
                savedBitmap = null;
            }

            // The snapshot comes from the canvas's drawing cache. The PNG therefore has the
            // canvas's on-screen size and contains every child view, including each sticker and
            // text sticker.
            canvasLayout.setDrawingCacheEnabled(true);
            canvasLayout.refreshDrawableState();
            canvasLayout.buildDrawingCache();
            savedBitmap = Bitmap.createBitmap(canvasLayout.getWidth(),
                    canvasLayout.getHeight(), Bitmap.Config.RGB_565);

            // Copies the cache bitmap so savedBitmap stays usable after
            // setDrawingCacheEnabled(false) discards the cache below.
            savedBitmap = Bitmap.createBitmap(canvasLayout.getDrawingCache());
            FileOutputStream out = new FileOutputStream(newfile);
            savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            canvasLayout.setDrawingCacheEnabled(false);
            addToGallery(newfile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Measuring function
    private void measureScreen() {
        @SuppressWarnings("deprecation")
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        maxWidth = width;
        // Reserves 100dp of screen height. On a 1080x1920 screen at density 3, the photo bound
        // becomes 1080x1620.
        maxHeight = height - dpToPx(this, 100);
    }

    // Clear all borders
    public void clearBorders() {
        // Only direct children of canvasLayout are checked. Views that are neither a sticker nor a
        // text sticker are left as they are.
        for (int i = 0; i < canvasLayout.getChildCount(); i++) {
            View v = canvasLayout.getChildAt(i);
            if (v instanceof TextStickerView)
                ((TextStickerView) v).setBorderVisibility(false);
            if (v instanceof StickerView)
                ((StickerView) v).setBorderVisibility(false);

        }
    }

    @Override
    public void onEdit() {
    }

    @Override
    public void onSave() {
    }

    /**
     * A touch on the already-selected view keeps the borders as they are. A touch on any other
     * view hides the border on every sticker first.
     */
    @Override
    public void onTouchDown(View v) {
        if (v != selectedView) {
            clearBorders();
            selectedView = v;
        }
    }

    @Override
    public void onTouchUp(View v) {
    }

    @Override
    public void onViewStateChanged(View v, String state) {
        // Only the "gone" state updates the selection. A null state throws here.
        if (state.equals("gone")) {
            if (v != selectedView) {
                selectedView = v;
            }
        }
    }

    // Camera/Gallery picker function
    public void showPickerDialog() {
        // Each listener receives both this activity and the dialog.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.cppecamgal_dialog);
        dialog.setTitle(getResources().getString(R.string.select));
        Button cBtn = (Button) dialog.findViewById(R.id.cam);
        cBtn.setOnClickListener(new CameraClickListener(this, dialog));
        Button gBtn = (Button) dialog.findViewById(R.id.gal);
        gBtn.setOnClickListener(new GalleryClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Handles three request codes. Codes 1 and 2 decode a photo and show photoBitmap in imageView:
     * 1 uses the Uri in the returned intent and 2 uses cameraUri. Code 100 builds a TextInfo from
     * the extras, with a default for each missing key. Every result passes through both the switch
     * and the later if, but only code 100 reaches the text branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    loadPhoto(data.getData());
                    // If decoding fails, photoBitmap keeps its earlier value, so the previous
                    // photo is set again.
                    imageView.setImageBitmap(photoBitmap);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    loadPhoto(cameraUri);
                    imageView.setImageBitmap(photoBitmap);

                }
                break;
        }

        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    Bundle extras = data.getExtras();
                    TextInfo tInfo = new TextInfo();
                    tInfo.setPosX(extras.getInt("X", 0));
                    tInfo.setPosY(extras.getInt("Y", 0));
                    tInfo.setWidth(extras.getInt("wi",
                            CPPEPasteActivity.dpToPx(this, 200)));
                    tInfo.setHeight(extras.getInt("he",
                            CPPEPasteActivity.dpToPx(this, 200)));
                    tInfo.setText(extras.getString("text", ""));
                    tInfo.setFontName(extras.getString("fontName", ""));
                    tInfo.setTextColor(extras.getInt("tColor",
                            Color.parseColor("#4149b6")));
                    tInfo.setTextAlpha(extras.getInt("tAlpha", 100));
                    tInfo.setShadowColor(extras.getInt("shadowColor", Color
                            .parseColor("#7641b6")));
                    tInfo.setShadowProg(extras.getInt("shadowProg", 5));
                    tInfo.setBgColor(extras.getInt("bgColor", Color.TRANSPARENT));
                    tInfo.setBgDrawable(extras.getString("bgDrawable", "0"));
                    tInfo.setTextGradient(extras.getString("txtgrtimg", "0"));
                    tInfo.setBgAlpha(extras.getInt("bgAlpha", 255));
                    tInfo.setRotation(extras.getFloat("rotation", 0));

                    // The edited text sticker must still be the last child of canvasLayout when
                    // the result arrives, because that child is cast and overwritten.
                    if (editingText) {
                        TextStickerView txtView = (TextStickerView) canvasLayout
                                .getChildAt(canvasLayout.getChildCount() - 1);
                        txtView.setTextInfo(tInfo);
                        editingText = false;
                    } else {
                        // A new text sticker goes on top of the canvas with its border shown, and
                        // this activity receives its touch callbacks.
                        TextStickerView txtView = new TextStickerView(this);
                        canvasLayout.addView(txtView);
                        txtView.setTextInfo(tInfo);
                        txtView.setOnTouchCallbackListener(this);
                        txtView.setBorderVisibility(true);
                    }
                } else if (requestCode == 100) {
                    editingText = false;
                }

            } else {
                if (requestCode == 100) {
                    editingText = false;
                }
            }
        } else if (requestCode == 100) {
            editingText = false;
        }
    }

    /**
     * Back closes whichever panel is open before leaving. With the background panel visible, it
     * only restores buttonLayout. With the sticker panel visible, it does the same and also shows
     * the interstitial. Otherwise the activity finishes and the interstitial is shown.
     */
    @Override
    public void onBackPressed() {
        if (backgroundLayout.getVisibility() == View.VISIBLE) {
            backgroundLayout.setVisibility(View.GONE);
            gridLayout.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
        } else if (stickerPanel.getVisibility() == View.VISIBLE) {
            backgroundLayout.setVisibility(View.GONE);
            gridLayout.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
            AdManager.showInterstitial();
        } else {
            super.onBackPressed();
            AdManager.showInterstitial();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prevent phone from sleeping
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hide notification bar
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set layout
        setContentView(R.layout.cppeactivity_paste);

        // Paired with the AdManager.showInterstitial calls in onBackPressed.
        AdManager.loadInterstitial(this);

        // External storage is used only when it is mounted. Either way the name comes from
        // TempFileHolder.fileName, and only a File object is built here; no file is created on
        // disk.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            // Use the external storage directory
            TempFileHolder.tempFile = new File(
                    Environment.getExternalStorageDirectory(),
                    TempFileHolder.fileName);
        } else
            // Otherwise, use the internal storage directory
            TempFileHolder.tempFile = new File(getFilesDir(), TempFileHolder.fileName);

        // Set width, height and name of the app
        measureScreen();
        appName = getResources().getString(R.string.app_name);

        // Assign controls with IDs
        backButton = (ImageButton) findViewById(R.id.back);
        imageView = (ImageView) findViewById(R.id.image);
        cutImageView = (ImageView) findViewById(R.id.imcut);
        camGalButton = (Button) findViewById(R.id.camgal);
        bgButton = (Button) findViewById(R.id.bgs);
        saveButton = (Button) findViewById(R.id.save);
        textButton = (Button) findViewById(R.id.btntext);
        stickerButton = (Button) findViewById(R.id.sticker);
        canvasLayout = (RelativeLayout) findViewById(R.id.rel);
        backgroundLayout = (RelativeLayout) findViewById(R.id.bgrel);
        stickerList = (HorizontalListView) findViewById(R.id.hlvstickers);
        stickerPanel = (LinearLayout) findViewById(R.id.llstickers);
        buttonLayout = (LinearLayout) findViewById(R.id.btnlay);
        gridLayout = (RelativeLayout) findViewById(R.id.rlgv);
        stickerGrid = (GridView) findViewById(R.id.gvstk);
        setbackText = (TextView) findViewById(R.id.setback);
        // The background panel starts hidden. onBackPressed checks its visibility first to decide
        // what Back does.
        backgroundLayout.setVisibility(View.GONE);

        bg1Button = (Button) findViewById(R.id.bg1);
        bg2Button = (Button) findViewById(R.id.bg2);
        bg3Button = (Button) findViewById(R.id.bg3);
        bg4Button = (Button) findViewById(R.id.bg4);
        bg5Button = (Button) findViewById(R.id.bg5);
        bg6Button = (Button) findViewById(R.id.bg6);
        bg7Button = (Button) findViewById(R.id.bg7);
        bg8Button = (Button) findViewById(R.id.bg8);
        bg9Button = (Button) findViewById(R.id.bg9);
        bg10Button = (Button) findViewById(R.id.bg10);
        bg11Button = (Button) findViewById(R.id.bg11);
        bg12Button = (Button) findViewById(R.id.bg12);
        bg13Button = (Button) findViewById(R.id.bg13);
        bg14Button = (Button) findViewById(R.id.bg14);
        bg15Button = (Button) findViewById(R.id.bg15);

        // Shows whatever the static CPPECutActivity.cutBitmap holds at this moment. A later change
        // to that field is not picked up.
        cutImageView.setImageBitmap(CPPECutActivity.cutBitmap);

        backButton.setOnClickListener(new BackClickListener(this));
        // Touches on the cut-out go through MultiTouchListener, which reports back to this
        // activity through ActivityPasteCallback.
        cutImageView.setOnTouchListener(new MultiTouchListener(
                new ActivityPasteCallback(this)));
        camGalButton.setOnClickListener(new CamGalClickListener(this));
        bgButton.setOnClickListener(new BgClickListener(this));
        bg1Button.setOnClickListener(new Bg1ClickListener(this));
        bg2Button.setOnClickListener(new Bg2ClickListener(this));
        bg3Button.setOnClickListener(new Bg3ClickListener(this));
        bg4Button.setOnClickListener(new Bg4ClickListener(this));
        bg5Button.setOnClickListener(new Bg5ClickListener(this));
        bg6Button.setOnClickListener(new Bg6ClickListener(this));
        bg7Button.setOnClickListener(new BackgroundPreset7Listener(this));
        bg8Button.setOnClickListener(new BackgroundPreset8Listener(this));
        bg9Button.setOnClickListener(new BackgroundPreset9Listener(this));
        bg10Button.setOnClickListener(new Bg10ClickListener(this));
        bg11Button.setOnClickListener(new Bg11ClickListener(this));
        bg12Button.setOnClickListener(new Bg12ClickListener(this));
        bg13Button.setOnClickListener(new Bg13ClickListener(this));
        bg14Button.setOnClickListener(new BackgroundPreset14Listener(this));
        bg15Button.setOnClickListener(new BackgroundPreset15Listener(this));
        canvasLayout.setOnClickListener(new ClearClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
        textButton.setOnClickListener(new ViewResetClickListener(this));
        stickerButton.setOnClickListener(new StickerTabClickListener(this));
        stickerList.setOnItemClickListener(new StickerCategoryClickListener(
                this));
        stickerGrid.setOnItemClickListener(new StickerItemClickListener(this));

    }

}
