/*
 * Handles a tap on a sticker category. It shows the sticker grid and fills it from the asset
 * folder named after the tapped item. It stores the folder in lastPath and its asset names in
 * assetNames for StickerItemClickListener.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.util.ArrayList;

class StickerCategoryClickListener implements AdapterView.OnItemClickListener {
    final CPPEPasteActivity activity;

    StickerCategoryClickListener(CPPEPasteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.gridLayout.setVisibility(View.VISIBLE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.buttonLayout.setVisibility(View.GONE);
        activity.stickerPanel.setVisibility(View.VISIBLE);
        String fileName = adapterView.getItemAtPosition(position).toString();
        // "animals.png" gives "animals" and the folder "Stickers/animals"; a name with no dot
        // makes substring throw.
        activity.lastPath = fileName.substring(0, fileName.lastIndexOf("."));
        try {
            ArrayList files = activity.listAssetFiles("Stickers/" + activity.lastPath);
            activity.assetNames = activity.listAssets("Stickers/" + activity.lastPath);
            StickerAdapter stickerAdapter = new StickerAdapter(activity.getApplicationContext(), files, "Stickers/" + activity.lastPath);
            activity.stickerGrid.setAdapter(stickerAdapter);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
