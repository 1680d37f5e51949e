/*
 * Opens the sticker panel with category thumbnails from Stickers/thumb. It marks the sticker flow
 * active by setting pendingPath to "stk", the value StickerItemClickListener checks.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

class StickerTabClickListener implements View.OnClickListener {
    final CPPEPasteActivity activity;

    StickerTabClickListener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.stickerPanel.setVisibility(View.VISIBLE);
            activity.buttonLayout.setVisibility(View.GONE);
            activity.backgroundLayout.setVisibility(View.GONE);
            activity.gridLayout.setVisibility(View.GONE);
            activity.fileNames = activity.listAssets("Stickers/thumb");
            activity.pendingPath = "stk";
            activity.clearBorders();
            // The name array is copied into a resizable ArrayList for the adapter.
            StickerAdapter thumbAdapter = new StickerAdapter(activity.getApplicationContext(), new ArrayList<>(Arrays.asList(activity.fileNames)), "Stickers/thumb/");
            activity.stickerList.setAdapter(thumbAdapter);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
