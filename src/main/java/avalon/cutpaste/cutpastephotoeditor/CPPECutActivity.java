/*
 * Screen where the user draws the cut outline on a SomeView sized to
 * CPPEMainActivity.selectedBitmap. The result is published through the static cutBitmap for the
 * advanced edit screen. onResume clears the drawing and hides the bottom bar, so every return here
 * starts a fresh cut.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class CPPECutActivity extends Activity 
{	
	SomeView cutView;
	Button adEditButton,resetButton;
	ImageButton backButton;
	/**
	 * Static so CPPEAdvanceEdit can read it after this screen starts it; it holds the value until
	 * it is overwritten.
	 */
	public static Bitmap cutBitmap;
	TextView drawCutLabel;
	/**
	 * Static so code outside this activity instance can reach the bottom bar; it is hidden on
	 * create and on every resume.
	 */
	static LinearLayout bottomLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                          WindowManager.LayoutParams.FLAG_FULLSCREEN);
       
		setContentView(R.layout.cppeactivity_cut);
		AdManager.loadBanner((AdView) findViewById(R.id.adView));
		
		backButton = (ImageButton)findViewById(R.id.back);
		cutView = (SomeView)findViewById(R.id.view);
		adEditButton = (Button)findViewById(R.id.adedit);
		resetButton = (Button)findViewById(R.id.reset);
		drawCutLabel = (TextView)findViewById(R.id.drawcut);
		bottomLayout = (LinearLayout)findViewById(R.id.brel);
		bottomLayout.setVisibility(View.INVISIBLE);

		// selectedBitmap must be non-null here; the view is sized 1:1 to it in pixels.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)cutView.getLayoutParams();
		layoutParams.width = CPPEMainActivity.selectedBitmap.getWidth();
		layoutParams.height = CPPEMainActivity.selectedBitmap.getHeight();
		cutView.setLayoutParams(layoutParams);
		
		Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg), Toast.LENGTH_LONG).show();
        
        resetButton.setOnClickListener(new CutResetClickListener(this));
        adEditButton.setOnClickListener(new CutDoneClickListener(this));
		backButton.setOnClickListener(new CutBackClickListener(this));
	}
	
	@Override	
	protected void onResume() 
	{
		super.onResume();
		
		// Runs when coming back from later screens too, so any earlier outline is discarded.
		cutView.reset();
		cutView.invalidate();
		bottomLayout.setVisibility(View.INVISIBLE);
	}
}
