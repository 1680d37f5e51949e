// Stand-in for the text-sticker library's font grid adapter (com.textassticker), which is not
// served here: one cell per font file under assets/fonts, showing the font's name in that font.
package com.textassticker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontList extends BaseAdapter {
    private final Context context;
    private final String[] fontNames;

    public FontList(Context context, String[] fontNames) {
        this.context = context;
        this.fontNames = fontNames;
    }

    /** File name under assets/fonts, e.g. "DejaVuSerif.ttf". */
    public String getFontName(int position) {
        return fontNames[position];
    }

    @Override
    public int getCount() {
        return fontNames.length;
    }

    @Override
    public Object getItem(int position) {
        return fontNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setText(fontNames[position].replaceFirst("\\.[^.]*$", ""));
        cell.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontNames[position]));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(18);
        cell.setPadding(8, 24, 8, 24);
        return cell;
    }
}
