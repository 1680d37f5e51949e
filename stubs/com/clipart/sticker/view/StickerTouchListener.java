// Stand-in for the sticker library's touch callback interface (com.clipart.sticker.view), which
// is not available here: a StickerView reports a finger landing on it and lifting off it.
package com.clipart.sticker.view;

import android.view.View;

public interface StickerTouchListener {
    void onTouchDown(View v);

    void onTouchUp(View v);
}
