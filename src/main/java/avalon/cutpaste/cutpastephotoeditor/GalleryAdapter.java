/*
 * Grid adapter that shows one image cell per file path. Picasso loads each image into a recycled
 * cell, and the cell's views are cached in a GalleryViewHolder stored as its tag.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
	LayoutInflater inflater;

	ArrayList<String> paths = new ArrayList<String>();
	Context context;
	final int imageSize = 128;

	public GalleryAdapter(Context context, ArrayList<String> paths) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		// The caller's list is stored as is, so removeItem also removes the entry from that list.
		this.paths = paths;
	}

	public String getPath(int i) {
		return paths.get(i);
	}

	public void removeItem(int position) {
		paths.remove(position);
		notifyDataSetChanged();

	}
	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return getPath(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so after removeItem every later item gets a new id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GalleryViewHolder holder = null;
		// A cell is inflated only when there is no recycled view; otherwise its holder comes back
		// from the tag set at inflation.
		if (convertView == null) {
			holder = new GalleryViewHolder(this);

			convertView = inflater.inflate(R.layout.custom_gallery_grid, null);
			holder.title = (TextView) convertView.findViewById(R.id.title);

			holder.image = (ImageView) convertView.findViewById(R.id.grid_item);
			holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			convertView.setTag(holder);

		} else {
			holder = (GalleryViewHolder) convertView.getTag();
		}
		BitmapFactory.decodeFile(paths.get(position));
		// An exception thrown while starting the load is printed, and the cell is still returned.
		try {
			Picasso.with(this.context).load(Uri.fromFile(new File(paths.get(position)))).into(holder.image);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
}
