// Stand-in for the text-sticker library's colour callback (com.textassticker), which is not served
// here: a colour swatch hands the colour it shows to onColorSelected.
package com.textassticker;

public interface ColorListener {
    void onColorSelected(int color);
}
