/*
 * Feeds a list or grid with one square image per name, each decoded from the app's assets through
 * CPPEPasteActivity.loadAssetBitmap and sized with CPPEPasteActivity.dpToPx.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows the asset images folder/name, one per item; an item is its file name.
 */
class StickerAdapter extends BaseAdapter {
    final Context context;
    final ArrayList<String> names;
    final String folder;

    /**
     * The caller's list is stored by reference, so later changes to it change what getCount and
     * getView report.
     */
    StickerAdapter(Context context, ArrayList<String> names, String folder) {
        this.context = context;
        this.names = names;
        // Callers pass the folder with or without its trailing slash.
        this.folder = folder.endsWith("/") ? folder : folder + "/";
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id stays tied to a name only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; only a new one gets the 70 dp square size and
        // fit-centre scaling, which then stay with it.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            int size = CPPEPasteActivity.dpToPx(context, 70);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The bitmap is decoded again every time an item is bound, recycled views included; for
        // example folder "stickers" and name "a.png" give "stickers/a.png".
        imageView.setImageBitmap(CPPEPasteActivity.loadAssetBitmap(context, folder + names.get(position)));
        return imageView;
    }
}
