/*
 * Home screen that gets a photo from the gallery (request 1) or the camera (request 2), decodes
 * and scales it into the static selectedBitmap, and opens the cut screen. onCreate picks where the
 * shared temp file lives, records a first-launch flag, measures the usable screen area, and, on
 * Android M and later, shows a permission dialog while camera or storage access is missing. The
 * listeners that start the camera and picker get this activity and feed back through
 * onActivityResult.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;

import java.io.File;

@SuppressLint("NewApi")
public class CPPEMainActivity extends Activity
{
	ImageButton cameraButton,galleryButton,creationButton,privacyButton;
	/**
	 * Static so CPPECutActivity can size its view from it; it must be set before that screen
	 * starts.
	 */
	static Bitmap selectedBitmap;
	/**
	 * screenHeight excludes the 100 dp that measureScreen reserves.
	 */
	private int screenWidth,screenHeight;
	/**
	 * Must be set before a camera result with request 2 arrives, because that branch reads the
	 * image from here rather than from the returned intent.
	 */
	Uri cameraImageUri=null;
	SharedPreferences preferences;
	boolean appInstalled=false;	
	
	/**
	 * If decoding fails or throws, the error is only logged and selectedBitmap is left null, so the
	 * cut screen does not open.
	 */
	private void loadSelectedImage(Uri selectedImageUri) 
	{
		// Cleared first so a failed decode leaves null rather than the previous image.
		selectedBitmap = null;
		try 
		{
			selectedBitmap = ImageUtils.decodeUri(selectedImageUri,this,screenWidth);

			if (selectedBitmap != null) 
			{
				if (selectedBitmap!= null) 
				{
					// Rescales when either side exceeds the area or both sides are smaller. With a
					// 1080x1620 area, 1200x900 and 500x600 are both scaled, but 800x1620 is kept
					// because its height is not smaller.
					if ((selectedBitmap.getWidth() > screenWidth) || (selectedBitmap.getHeight() > screenHeight) || (selectedBitmap.getWidth() < screenWidth && selectedBitmap.getHeight() < screenHeight))
					{
						selectedBitmap = ImageUtils.scaleBitmap(selectedBitmap, screenWidth, screenHeight);
					}
				}
			}
			
		} 
		catch (OutOfMemoryError e) 
		{
			e.printStackTrace();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	private void measureScreen() 
	{
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenWidth = displayMetrics.widthPixels;
		// Subtracts the pixel value dpToPx gives for 100 from the display height, leaving room
		// below the image.
		screenHeight = displayMetrics.heightPixels - CPPEPasteActivity.dpToPx(this, 100);
	}
	
	public void showPermissionDialog()
	{
		// The dialog can't be cancelled, so it stays until OK is pressed; the OK listener gets
		// this dialog.
		final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		dialog.setContentView(R.layout.permissionsdialog);
		dialog.setTitle(getResources().getString(R.string.permission));
		dialog.setCancelable(false);
		
		Button btnOK = (Button) dialog.findViewById(R.id.ok);
		btnOK.setOnClickListener(new PermissionOkClickListener(this, dialog));
		
		dialog.show();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) 
	{		
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		// Cancelled or failed results are ignored.
		if(resultCode == RESULT_OK) 
		{
			switch (requestCode)
			{
				// Gallery pick: the image URI comes from the returned intent.
				case 1:
					if (resultCode == RESULT_OK) 
					{
						loadSelectedImage(imageReturnedIntent.getData());
						final Intent i = new Intent(CPPEMainActivity.this,CPPECutActivity.class);
						// The cut screen opens only when decoding produced a bitmap, since it
						// reads the bitmap's size.
						if (selectedBitmap != null) startActivity(i);	
					}
				    break;				    
				// Camera capture: the returned intent isn't read.
				case 2:				  
					if (resultCode == RESULT_OK) 
					{
						loadSelectedImage(cameraImageUri);
						final Intent i = new Intent(CPPEMainActivity.this,CPPECutActivity.class);
						if (selectedBitmap != null) startActivity(i);	
					}
				  	break;
			}
		}
	}
	
	@Override
	public void onBackPressed() 
	{		
		AlertDialog alertDialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();
		alertDialog.setTitle(getResources().getString(R.string.exit_alert));
		alertDialog.setIcon(R.drawable.ic_launcher);
		alertDialog.setMessage(getResources().getString(R.string.exit_msg));
		// The exit prompt uses the old positive/negative button setters.
		alertDialog.setButton(getResources().getString(R.string.yes), new ExitAppListener(this));
		alertDialog.setButton2(getResources().getString(R.string.no), new DialogCancelListener(this));
		alertDialog.show();
	}
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                          WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.cppeactivity_main);
		AdManager.loadBanner((AdView) findViewById(R.id.adView));
		
		// The shared temp file goes on external storage when it is mounted, and in app-private
		// storage otherwise.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			TempFileHolder.tempFile = new File(Environment.getExternalStorageDirectory(), TempFileHolder.fileName);
		}
		else
		{
			TempFileHolder.tempFile = new File(getFilesDir(), TempFileHolder.fileName);
		}
		
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// appInstalled reads false only on the first launch; the preference is then set to true.
		appInstalled = preferences.getBoolean("isAppInstalled", false);
		
		if (!appInstalled)
		{
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("isAppInstalled", true);
			editor.commit();
		}
		
		// Runtime permissions exist only from M on; the dialog shows if any one of the three is
		// missing.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
		{
			if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
			{
				showPermissionDialog();
			}
		}
		
		// Must run before any image is loaded, since loadSelectedImage scales to these dimensions.
		measureScreen();
		cameraButton = (ImageButton)findViewById(R.id.camera);
		galleryButton = (ImageButton)findViewById(R.id.gallery);
		creationButton = (ImageButton)findViewById(R.id.creation);
		privacyButton = (ImageButton)findViewById(R.id.privacy);
		
		cameraButton.setOnClickListener(new OpenCameraListener(this));
		galleryButton.setOnClickListener(new PickImageListener(this));
		creationButton.setOnClickListener(new CreationsClickListener(this));
		privacyButton.setOnClickListener(new PrivacyPolicyClickListener(this));
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// Both branches re-check all three permissions and show the dialog again while any is
		// missing, so a partial grant still leads to another prompt.
		if (requestCode == 100)
		{
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			{
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
				{
					if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
					{
						showPermissionDialog();
					}
				}
			}
			else
			{
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
				{
					if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
					{
						showPermissionDialog();
					}
				}
			}
		}
	}
	
	@Override
    protected void onResume()
    {
        super.onResume();
    }
}
