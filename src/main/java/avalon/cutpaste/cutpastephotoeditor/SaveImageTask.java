/*
 * Wraps the paste activity's saveImage in an AsyncTask. onPreExecute shows a progress dialog on
 * the UI thread, doInBackground saves on a worker thread, and onPostExecute returns to the UI
 * thread to report, dismiss and navigate.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final SaveClickListener listener;

    SaveImageTask(SaveClickListener saveClickListener) {
        listener = saveClickListener;
    }

    /**
     * This runs on the worker thread, so saveImage must not touch views.
     */
    protected Void saveImage(Void... params) {
        listener.activity.saveImage();
        return null;
    }

    protected void onImageSaved(Void result) {
        Toast.makeText(listener.activity.getApplicationContext(), "Image Successfully Saved In " + listener.activity.appName + "...!", Toast.LENGTH_SHORT).show();
        listener.activity.progressDialog.dismiss();
        Intent intent = new Intent(listener.activity, CPPEMainActivity.class);
        // CLEAR_TOP with NEW_TASK reuses a running main activity and closes the screens above it;
        // finish() closes this one as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.activity.startActivity(intent);
        listener.activity.finish();
        AdManager.showInterstitial();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onImageSaved(result);
    }

    @Override
    @SuppressLint("InflateParams")
    protected void onPreExecute() {
        // Storing the dialog on the activity lets onImageSaved dismiss this same instance.
        listener.activity.progressDialog = new ProgressDialog(listener.activity, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        listener.activity.progressDialog.setMessage("Please Wait...");
        listener.activity.progressDialog.show();
        super.onPreExecute();
    }
}
