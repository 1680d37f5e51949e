/*
 * Holds a grid cell's image and title views so GalleryAdapter can reuse a cell without looking
 * them up again.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.widget.ImageView;
import android.widget.TextView;

class GalleryViewHolder {

	ImageView image;
	TextView title;
	final GalleryAdapter adapter;

	GalleryViewHolder(GalleryAdapter galleryAdapter) {
		this.adapter = galleryAdapter;
	}
}
