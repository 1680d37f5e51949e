/*
 * Loads the creation activity's image paths off the main thread while a progress dialog is shown,
 * then builds the gallery adapter, attaches it to the grid and installs GridItemClickListener.
 * AsyncTask runs onPreExecute, doInBackground and onPostExecute in that order. The background step
 * writes imagePaths straight onto the activity, and the main-thread step reads it there.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;

//Loads the image list in the background and fills the grid
public class ListLoadTask extends AsyncTask<Void, Void, Boolean> {
    ProgressDialog progressDialog;
    final CPPECreationActivity activity;

    public ListLoadTask(CPPECreationActivity activity) {
        this.activity = activity;
    }

    protected Boolean loadItems(Void... params) {
        this.activity.imagePaths = this.activity.loadImagePaths();
        // The returned flag is always false, and applyResults only passes it on to the superclass.
        return false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        this.progressDialog.setMessage("Please Wait...");
        this.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        applyResults(result);
    }

    @SuppressLint({"NewApi"})
    protected void applyResults(Boolean result) {
        super.onPostExecute(result);
        // The dialog is dismissed before the adapter is built, so it closes even if building
        // fails.
        this.progressDialog.dismiss();
        try {
            // size() is never negative, so only a null list skips this block; an empty list still
            // gets an empty adapter.
            if (!(this.activity.imagePaths == null || this.activity.imagePaths.size() < 0)) {
                this.activity.galleryAdapter = new GalleryAdapter(this.activity, this.activity.imagePaths);
                this.activity.gridView.setAdapter(this.activity.galleryAdapter);
                this.activity.gridView.setOnItemClickListener(new GridItemClickListener(this));
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return loadItems(params);
    }

}
