/*
 * Fills the text being edited with a picked image, using a listener built for either "textures" or
 * "gradient"; with any other type, clicks do nothing. The clicked item's text names an asset file
 * in the matching folder. That file is loaded and recorded as the texture path, the type is stored
 * and the background color is zeroed. The image then becomes a bitmap shader on the edit text's
 * paint.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class TextureItemClickListener implements AdapterView.OnItemClickListener {
    final CPPETextActivity activity;
    String textureType;

    TextureItemClickListener(CPPETextActivity activity, String textureType) {
        this.activity = activity;
        this.textureType = textureType;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(this.textureType.equals("textures")) {
            this.activity.textureType = this.textureType;
            String fileName = parent.getItemAtPosition(position).toString();
            Bitmap bitmap = CPPEPasteActivity.loadAssetBitmap(this.activity.getApplicationContext(), "textures/" + fileName);
            this.activity.textTexturePath = "textures/" + fileName;
            this.activity.backgroundColor = 0;
            // REPEAT on both axes tiles the texture across text of any size.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // The bitmap shader is drawn through a software layer.
            this.activity.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            this.activity.editText.getPaint().setShader(shader);
        } else if(this.textureType.equals("gradient")) {
            this.activity.textureType = this.textureType;
            String gradientName = parent.getItemAtPosition(position).toString();
            Bitmap gradientBitmap = CPPEPasteActivity.loadAssetBitmap(this.activity.getApplicationContext(), "gradient/" + gradientName);
            this.activity.textTexturePath = "gradient/" + gradientName;
            this.activity.backgroundColor = 0;
            // The gradient repeats horizontally but is clamped vertically, so text taller than the
            // image takes the edge row's color instead of starting the gradient again.
            BitmapShader gradientShader = new BitmapShader(gradientBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            this.activity.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            this.activity.editText.getPaint().setShader(gradientShader);
        }

    }
}
