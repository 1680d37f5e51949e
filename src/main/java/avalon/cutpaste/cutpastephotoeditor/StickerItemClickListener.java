/*
 * Handles a tap on a sticker in the grid. It adds the sticker to the canvas while the sticker flow
 * is active, then returns to the button layout.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final CPPEPasteActivity activity;

    StickerItemClickListener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // pendingPath must be non-null; position indexes assetNames, which
        // StickerCategoryClickListener filled from the same folder as the grid.
        if (activity.pendingPath.equals("stk")) {
            Bitmap bitmap = CPPEPasteActivity.loadAssetBitmap(activity.getApplicationContext(), "Stickers/" + activity.lastPath + "/" + activity.assetNames[position]);
            activity.addSticker(0, bitmap);
        }
        activity.stickerPanel.setVisibility(View.GONE);
        activity.gridLayout.setVisibility(View.GONE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.buttonLayout.setVisibility(View.VISIBLE);
    }
}
