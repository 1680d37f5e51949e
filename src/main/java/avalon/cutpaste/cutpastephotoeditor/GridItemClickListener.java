/*
 * Opens the full-image viewer for a tapped grid item. It stores the position on the creation
 * activity, passes the adapter's path for that item as the "imageID" extra, and starts the viewer
 * for a result with request code 101.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final ListLoadTask task;

    GridItemClickListener(ListLoadTask task) {
        this.task = task;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        task.activity.selectedIndex = position;
        Intent intent = new Intent(task.activity.getApplicationContext(), CPPECreationFullImageActivity.class);
        intent.putExtra("imageID", task.activity.galleryAdapter.getPath(position));
        task.activity.startActivityForResult(intent, 101);
    }
}
