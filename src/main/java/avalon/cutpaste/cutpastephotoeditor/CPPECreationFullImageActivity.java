/*
 * Shows one saved image full screen, taking its file path from the "imageID" intent extra, and
 * offers back, share and delete. Delete removes the file and then its MediaStore row, sets
 * RESULT_OK and goes back, so the grid screen can drop the item. Back, by button or key, finishes
 * the screen and then asks AdManager for the interstitial that onCreate loaded.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;

public class CPPECreationFullImageActivity extends Activity implements View.OnClickListener 
{
	ImageButton backButton, shareButton, deleteButton;
	String imagePath, appName;
	Context context;
	
	@SuppressLint("NewApi")
	public static void deleteFileFromMediaStore(final ContentResolver contentResolver, final File file) 
	{
        try 
        {
        		String canonicalPath;
                try
                {
                        canonicalPath = file.getCanonicalPath();
                }
                catch (IOException e)
                {
                        canonicalPath = file.getAbsolutePath();
                }
                
                // The "external" files URI covers every media type, so one query reaches the
                // image's row.
                final Uri uri = MediaStore.Files.getContentUri("external");
                final int result = contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[] { canonicalPath });
                if (result == 0) 
                {
                        final String absolutePath = file.getAbsolutePath();
                        if (!absolutePath.equals(canonicalPath))
                        {
                                contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[] { absolutePath });
                        }
                }
        } 
        catch (Exception e) {}
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// The super call finishes this screen first, and then the interstitial loaded in onCreate
		// is requested.
		AdManager.showInterstitial();
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_back_gallary:
				onBackPressed();
				break;
			case R.id.btn_delete:
				
				// The "imageID" extra carries a file path, not a numeric id.
				String imageID = getIntent().getExtras().getString("imageID");			
				File del_file=new File(imageID);
				// The caller receives RESULT_OK when the file was missing or deleted. A failed
				// delete keeps this screen open.
				if(del_file.exists())
				{
					if(del_file.delete())
					{
						Log.e("-->", "file Deleted :" + imageID);
						// The MediaStore row is removed only after the file delete succeeds, so
						// galleries stop listing the removed image.
						deleteFileFromMediaStore(getContentResolver(), del_file);
						setResult(Activity.RESULT_OK);
						onBackPressed();
						break;
					}
					else
					{
						Log.e("-->", "file not Deleted :" + imageID);
						break;
					}
				}
				setResult(Activity.RESULT_OK);
				onBackPressed();
				break;
			case R.id.btn_share:
				
				Intent iShareImage = new Intent(android.content.Intent.ACTION_SEND);
				iShareImage.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
				final Uri imageUri = Uri.fromFile(new File(imagePath));
				iShareImage.setType("image/jpg");
				iShareImage.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);
				startActivity(Intent.createChooser(iShareImage, "Share Image"));
				break;
			
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{		
        super.onCreate(savedInstanceState);		
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				                          WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cppeactivity_myimage);
        
        AdManager.loadBanner((AdView) findViewById(R.id.adView));
        // The interstitial is loaded here so it has time to be ready when the user leaves.
        AdManager.loadInterstitial(this);
        
        context = this;
        final String imageID = getIntent().getExtras().getString("imageID");
        imagePath=imageID;
        // Default options decode at full resolution with no sampling; if the file can't be
        // decoded, decodeFile returns null and the ImageView is left empty.
        final BitmapFactory.Options op = new BitmapFactory.Options();
        final Bitmap bitmap = BitmapFactory.decodeFile(imageID, op);
               
        final ImageView imgPreview = (ImageView) findViewById(R.id.displayimage);
        imgPreview.setImageBitmap(bitmap);
        
        appName = getResources().getString(R.string.app_name);
		backButton = (ImageButton)findViewById(R.id.btn_back_gallary);
		backButton.setOnClickListener(this);
		shareButton = (ImageButton)findViewById(R.id.btn_share);
		shareButton.setOnClickListener(this);
        deleteButton = (ImageButton)findViewById(R.id.btn_delete);
		deleteButton.setOnClickListener(this);
        
	}
}
