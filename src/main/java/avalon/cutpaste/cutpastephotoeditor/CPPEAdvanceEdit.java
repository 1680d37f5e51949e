/*
 * Runs the refine step for the cut-out image. It reads the static CPPECutActivity.cutBitmap, sizes
 * the CPPESecond editing view to that bitmap's pixel size, and hands the buttons and seek bar to
 * listener objects. Each listener is built with this activity, so the package-visible fields here
 * are the state those listeners work on.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class CPPEAdvanceEdit extends Activity {
	Button zoomButton,undoButton,redoButton,brushSizeButton,doneButton;
	SeekBar seekBar;
	CPPESecond editView;
	RelativeLayout relativeLayout;
	ImageButton backButton;
	Bitmap bitmap;
	Boolean editEnabled = true, cropEnabled = true, saveEnabled = true;
	boolean zoomDisabled = true, brushPanelHidden = true;
	TextView adEditLabel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                          WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.cppeactivity_advanceedit);
		backButton = (ImageButton)findViewById(R.id.back);
		editView = (CPPESecond)findViewById(R.id.view);
		doneButton = (Button)findViewById(R.id.done);
		zoomButton = (Button)findViewById(R.id.zoom);
		undoButton = (Button)findViewById(R.id.undo);
		redoButton = (Button)findViewById(R.id.redo);
		brushSizeButton = (Button)findViewById(R.id.brushsize);
		adEditLabel = (TextView) findViewById(R.id.adedit);
		seekBar  = (SeekBar) findViewById(R.id.seek);
		// The seek bar runs from 0 to 80 and starts at 30; StrokeWidthChangeListener receives its
		// changes.
		seekBar.setMax(80);seekBar.setProgress(30);
		relativeLayout = (RelativeLayout)findViewById(R.id.rel);
		// The cut screen must set cutBitmap before this screen starts, because the width and
		// height are read below with no null check.
		bitmap =CPPECutActivity.cutBitmap;
		
		// The cast needs the editing view to sit directly inside a RelativeLayout. Its size is set
		// 1:1 to the bitmap in pixels, so a 720x900 bitmap gives a 720x900 px view.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)editView.getLayoutParams();
		layoutParams.width = bitmap.getWidth();layoutParams.height = bitmap.getHeight();
		editView.setLayoutParams(layoutParams);
		
		// Each listener is given this activity, through which it reaches the views and flags
		// above.
		zoomButton.setOnClickListener(new ZoomToggleClickListener(this));
		undoButton.setOnClickListener(new ResetClickListener(this));
		redoButton.setOnClickListener(new UndoClickListener(this));
		brushSizeButton.setOnClickListener(new BrushToggleClickListener(this));
		seekBar.setOnSeekBarChangeListener(new StrokeWidthChangeListener(this));
		doneButton.setOnClickListener(new SaveAndPasteClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));

	}
}
