/*
 * Shows the images saved by the app as a grid. loadImagePaths lists a folder named after the app's
 * name on external storage, and ListLoadTask is started from onCreate to do that work off the main
 * thread. Thumbnails are drawn with Universal Image Loader, which is set up in onCreate before the
 * layout is used. When the full-image screen returns RESULT_OK for request 101, the item at
 * selectedIndex is removed from the adapter.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;

public class CPPECreationActivity extends Activity 
{	
	ImageButton backButton;
	/**
	 * A value of -1 means no grid item is chosen, and onActivityResult skips the removal while it
	 * holds -1; onCreate resets it.
	 */
	int selectedIndex=-1;
	
	ArrayList<String> imagePaths;
	GalleryAdapter galleryAdapter;
	GridView gridView;
	/**
	 * Holds the last directory listing made by loadImagePaths.
	 */
	File[] files;
	DisplayImageOptions imageOptions;
	
	/**
	 * Sets up the ImageLoader singleton with thread priority 3, one cached size per image in
	 * memory, MD5-named disk cache files and LIFO order, so the newest requests (the cells just
	 * scrolled to) load first. onCreate calls this before any image is requested.
	 */
	public static void initImageLoader(Context context)
	{
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}
	
	/**
	 * Returns the absolute path of every entry in the folder, subfolders included, in the order
	 * listFiles gives, and creates the folder first if it is missing. Any exception, including the
	 * null array listFiles returns for an unreadable folder, is caught, so the caller gets an
	 * empty list instead.
	 */
	public ArrayList<String> loadImagePaths()
	{
		ArrayList<String> imagePaths = new ArrayList<String>();
		try 
		{
			File extFile = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
			if (!extFile.exists()) 
			{
				extFile.mkdirs();
			}
			
			if (extFile.isDirectory()) 
			{
				files = extFile.listFiles();
				for (int index = 0; index < files.length; index++) 
				{
					imagePaths.add(files[index].getAbsolutePath());
				}		
			}
		}
		catch (Exception e) 
		{
			imagePaths.clear();
		}
		return imagePaths;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{		
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 101 must match the one used to open the full-image screen. That screen sets
		// RESULT_OK after deleting the file, or when the file was already gone.
		if (requestCode == 101 && resultCode == RESULT_OK) 
		{
			if (selectedIndex != -1 && galleryAdapter != null) 
			{
				galleryAdapter.removeItem(selectedIndex);
			}
		}
	}
	
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
	}
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				                          WindowManager.LayoutParams.FLAG_FULLSCREEN);
		selectedIndex = -1;
		initImageLoader(getApplicationContext());
		// RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and drops alpha, halving
		// thumbnail memory; each image is cached both in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(0)
		.showImageForEmptyUri(-16711936)
		.showImageOnFail(-16777216)
		.cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		setContentView(R.layout.cppeactivity_save_images_show);
		
		AdManager.loadBanner((AdView) findViewById(R.id.adView));
		backButton  = (ImageButton)findViewById(R.id.btn_back_image);
		backButton.setOnClickListener(new CreationBackClickListener(this));
		gridView = (GridView) findViewById(R.id.gridView1);
	
		// From Honeycomb on, executeOnExecutor with the thread pool lets this task run alongside
		// other AsyncTasks instead of queueing on the serial executor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			new ListLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else 
		{
			new ListLoadTask(this).execute();
		}
	}
}
