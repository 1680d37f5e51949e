/*
 * Seeds the fields and the three seek bars from the launching intent's extras, then keeps a live
 * preview in the EditText: colour callbacks and seek bar moves all end in applyStyle, which reads
 * the colour fields and bar positions as they stand. Each panel tab in tabLayout carries, as its
 * tag, the panel it reveals in optionsLayout, and clicking a tab also hides the keyboard. Font,
 * texture and background choices come from asset folders through initLayout. On OK the incoming
 * extras are copied and the edited keys overwritten.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.textassticker.ColorListener;
import com.textassticker.FontList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Text editor started by CPPEPasteActivity.openTextEditor with request 100. It opens on the
 * incoming extras and OK returns them with the text and the chosen font, colours, alphas, shadow,
 * background and texture, which onActivityResult turns into a TextStickerView.
 */
public class CPPETextActivity extends Activity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Eight preset colours; addSwatches turns each into a 40dp square, in this order, in each of
     * the three palette rows.
     */
    static final int[] SWATCHES = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
    EditText editText;
    ImageView backgroundImageView;
    FrameLayout optionsLayout;
    LinearLayout tabLayout;
    View defaultTabButton, lastTabButton;
    SeekBar textAlphaBar, shadowBar, backgroundAlphaBar;
    /**
     * Set to true whenever a panel tab hides the keyboard in onClick.
     */
    boolean keyboardClosedHandled;
    /**
     * ARGB ints as received from the extras; a backgroundColor of 0 is fully transparent.
     */
    int textColor, shadowColor, backgroundColor;
    // Asset paths; "0" = none
    String fontPath, backgroundImagePath, textTexturePath = "0", textureType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        editText = (EditText) findViewById(R.id.auto_fit_edit_text);
        backgroundImageView = (ImageView) findViewById(R.id.lay_back_txt);
        optionsLayout = (FrameLayout) findViewById(R.id.lay_below);
        tabLayout = (LinearLayout) findViewById(R.id.lay_buttons);
        textAlphaBar = (SeekBar) findViewById(R.id.seekBar1);
        shadowBar = (SeekBar) findViewById(R.id.seekBar2);
        backgroundAlphaBar = (SeekBar) findViewById(R.id.seekBar3);

        // The extras bundle and its fontName key must be present, because both are dereferenced
        // below; an empty fontName keeps the default typeface.
        Bundle extras = getIntent().getExtras();
        editText.setText(extras.getString("text"));
        fontPath = extras.getString("fontName");
        // A non-empty fontPath is a path inside the app's assets.
        if (fontPath.length() > 0)
            editText.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
        textColor = extras.getInt("tColor");
        shadowColor = extras.getInt("shadowColor");
        backgroundColor = extras.getInt("bgColor");
        // openTextEditor passes bgDrawable as the int 0: no background image.
        backgroundImagePath = "0";
        // The background colour fills behind any image in backgroundImageView.
        backgroundImageView.setBackgroundColor(backgroundColor);
        // setProgress clamps to each bar's range; applyStyle reads these bars later, dividing text
        // alpha by 100 and background alpha by 255.
        textAlphaBar.setProgress(extras.getInt("tAlpha"));
        shadowBar.setProgress(extras.getInt("shadowProg"));
        backgroundAlphaBar.setProgress(extras.getInt("bgAlpha"));
        // The bar listeners are only attached further down, so these setProgress calls trigger
        // nothing and the style must be applied here by hand.
        applyStyle();

        // Each panel tab carries the panel it shows in the options area.
        findViewById(R.id.lay_txtfont).setTag(findViewById(R.id.font_gridview));
        findViewById(R.id.lay_txtcolor).setTag(findViewById(R.id.color_rel));
        findViewById(R.id.lay_txtshadow).setTag(findViewById(R.id.shadow_rel));
        findViewById(R.id.lay_txtbg).setTag(findViewById(R.id.bg_rel));
        findViewById(R.id.lay_textures).setTag(findViewById(R.id.rltextures));
        // Every child of tabLayout gets this activity as its listener, so any child whose id
        // matches no case in onClick is treated as a panel tab.
        for (int i = 0; i < tabLayout.getChildCount(); i++)
            tabLayout.getChildAt(i).setOnClickListener(this);
        // The font tab starts out as both the default tab and the last one chosen.
        defaultTabButton = lastTabButton = findViewById(R.id.lay_txtfont);

        findViewById(R.id.color_picker1).setOnClickListener(new TextColorPickerClickListener(this));
        findViewById(R.id.color_picker2).setOnClickListener(new ShadowColorPickerClickListener(this));
        findViewById(R.id.color_picker3).setOnClickListener(new BackgroundColorPickerClickListener(this));
        findViewById(R.id.txt_bg_none).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        textAlphaBar.setOnSeekBarChangeListener(this);
        shadowBar.setOnSeekBarChangeListener(this);
        backgroundAlphaBar.setOnSeekBarChangeListener(this);
        // The listener runs on every global layout of the edit text's view tree.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
        // post defers the runnable until the EditText is attached and can run on the UI thread.
        editText.post(new DelayedClickRunnable(this));
    }

    // Fills the panels: the font grid, the colour swatches and the asset image lists
    void initLayout() {
        // If an asset folder cannot be listed, the grids after it are skipped, but the swatch rows
        // below still get filled because they sit outside the try.
        try {
            GridView fontGrid = (GridView) findViewById(R.id.font_gridview);
            // The fonts folder listing gives file names relative to that folder.
            FontList fontList = new FontList(this, getAssets().list("fonts"));
            fontGrid.setAdapter(fontList);
            fontGrid.setOnItemClickListener(new FontItemClickListener(this, fontList));
            // The txtbg, textures and gradient folders each fill their own grid; both texture
            // grids share one listener type, told which folder its picks come from.
            showAssetImages(R.id.listview, "txtbg", new BackgroundItemClickListener(this));
            showAssetImages(R.id.lvtextures, "textures", new TextureItemClickListener(this, "textures"));
            showAssetImages(R.id.lvgradient, "gradient", new TextureItemClickListener(this, "gradient"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        addSwatches(R.id.palate_color, new TextColorCallback(this));
        addSwatches(R.id.palate_shadow, new ShadowColorCallback(this));
        addSwatches(R.id.palate_rel, new BackgroundColorCallback(this));
    }

    private void showAssetImages(int gridId, String folder,
            AdapterView.OnItemClickListener listener) throws IOException {
        GridView grid = (GridView) findViewById(gridId);
        // The asset names are wrapped in a mutable ArrayList together with the folder name.
        grid.setAdapter(new StickerAdapter(this,
                new ArrayList<String>(Arrays.asList(getAssets().list(folder))), folder));
        grid.setOnItemClickListener(listener);
    }

    private void addSwatches(int rowId, final ColorListener listener) {
        LinearLayout row = (LinearLayout) findViewById(rowId);
        // The swatch side is 40dp, converted to pixels for the current screen.
        int size = CPPEPasteActivity.dpToPx(this, 40);
        // Each anonymous listener captures its own final color, so a tap reports the colour of
        // that swatch only.
        for (final int color : SWATCHES) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onColorSelected(color);
                }
            });
            // addView appends, so each call adds eight more swatches to the row.
            row.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
    }

    // The keyboard covers the bottom of the window: more than 100dp hidden means it is up.
    boolean isKeyboardOpen(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // Example: a 1920px root whose visible frame ends at 1200 hides 720px; at density 3, 100dp
        // is 300px, so the keyboard counts as open.
        return root.getHeight() - visible.bottom > CPPEPasteActivity.dpToPx(this, 100);
    }

    /**
     * Exactly the tab with a matching id ends up selected and blue; if no tab matches, all of them
     * turn dark gray.
     */
    void selectTab(int id) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tab = tabLayout.getChildAt(i);
            tab.setSelected(tab.getId() == id);
            tab.setBackgroundColor(tab.getId() == id ? Color.rgb(33, 150, 243) : Color.DKGRAY);
        }
    }

    // Mode 1 sets the text colour, mode 2 the shadow colour
    void colorChanged(int color, int mode) {
        // Any mode other than 1 changes the shadow colour.
        if (mode == 1)
            textColor = color;
        else
            shadowColor = color;
        applyStyle();
    }

    private void applyStyle() {
        editText.setTextColor(textColor);
        // Text alpha is progress over 100, so 50 gives half-transparent text.
        editText.setAlpha(textAlphaBar.getProgress() / 100f);
        // The shadow radius equals the bar value with no offset, giving an even glow around the
        // text; a radius of 0 removes the shadow.
        editText.setShadowLayer(shadowBar.getProgress(), 0, 0, shadowColor);
        // Background alpha is progress over 255, so 128 gives about 0.5.
        backgroundImageView.setAlpha(backgroundAlphaBar.getProgress() / 255f);
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        switch (v.getId()) {
            case R.id.btn_ok:
                // X, Y, wi, he and rotation go back as they came.
                Intent data = new Intent().putExtras(getIntent());
                data.putExtra("text", editText.getText().toString());
                data.putExtra("fontName", fontPath);
                data.putExtra("tColor", textColor);
                data.putExtra("tAlpha", textAlphaBar.getProgress());
                data.putExtra("shadowColor", shadowColor);
                data.putExtra("shadowProg", shadowBar.getProgress());
                data.putExtra("bgColor", backgroundColor);
                data.putExtra("bgDrawable", backgroundImagePath);
                // textTexturePath stays "0" unless a texture pick changes it.
                data.putExtra("txtgrtimg", textTexturePath);
                data.putExtra("bgAlpha", backgroundAlphaBar.getProgress());
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.btn_back:
                // Finishing without setResult leaves the result at RESULT_CANCELED, so the caller
                // keeps its old sticker.
                finish();
                break;
            case R.id.txt_bg_none:
                // Clears both the image path and the colour, leaving a transparent background.
                backgroundImagePath = "0";
                backgroundColor = 0;
                backgroundImageView.setImageBitmap(null);
                backgroundImageView.setBackgroundColor(backgroundColor);
                break;
            case R.id.laykeyboard:
                editText.requestFocus();
                imm.showSoftInput(editText, 0);
                break;
            default:
                // A panel tab closes the keyboard and shows its panel.
                lastTabButton = v;
                keyboardClosedHandled = true;
                selectTab(v.getId());
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                // v.getTag() is the panel set in onCreate; only the child identical to it stays
                // visible, and a view without a tag hides every panel.
                optionsLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < optionsLayout.getChildCount(); i++)
                    optionsLayout.getChildAt(i).setVisibility(
                            optionsLayout.getChildAt(i) == v.getTag() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change, whether from the user or from code, reapplies the whole style.
        applyStyle();
    }

    /**
     * Empty on purpose: the interface requires it, and only progress changes matter here.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
