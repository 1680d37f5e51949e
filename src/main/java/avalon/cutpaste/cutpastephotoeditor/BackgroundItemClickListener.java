/*
 * Applies a background image picked from a list. The item's text is read as a file name in the
 * txtbg asset folder, stored as the background path, loaded with CPPEPasteActivity.loadAssetBitmap
 * and shown in the now-visible background view.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    final CPPETextActivity activity;

    BackgroundItemClickListener(CPPETextActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.backgroundImageView.setVisibility(View.VISIBLE);
        String fileName = parent.getItemAtPosition(position).toString();
        this.activity.backgroundImagePath = "txtbg/" + fileName;
        // The stored background color is zeroed so that a previously picked color is no longer
        // kept alongside the image.
        this.activity.backgroundColor = 0;
        Bitmap bitmap = CPPEPasteActivity.loadAssetBitmap(this.activity.getApplicationContext(), "txtbg/" + fileName);
        this.activity.backgroundImageView.setImageBitmap(bitmap);
    }
}
