// Stand-in for the text-sticker library's touch callback interface (com.textassticker), which is
// not served here. Written from what CPPEPasteActivity implements: TextStickerView reports touch
// down and up; the other three are declared for the screen that implements them.
package com.textassticker;

import android.view.View;

public interface TextTouchListener {
    void onTouchDown(View v);

    void onTouchUp(View v);

    void onEdit();

    void onSave();

    void onViewStateChanged(View v, String state);
}
