/*
 * Applies the font picked from a list to the text being edited. The font name at the clicked
 * position becomes a path in the fonts asset folder, which is stored on the activity and loaded as
 * the edit text's typeface.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import com.textassticker.FontList;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final CPPETextActivity activity;
    private final FontList fontList;

    FontItemClickListener(CPPETextActivity activity, FontList fontList) {
        this.activity = activity;
        this.fontList = fontList;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.fontPath = "fonts/" + this.fontList.getFontName(position);
        // The current text is captured before the typeface change and set back afterwards, so the
        // existing text is laid out again in the new font.
        Editable text = this.activity.editText.getText();
        this.activity.editText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), this.activity.fontPath));
        this.activity.editText.setText(text);
        this.activity.editText.invalidate();
    }
}
