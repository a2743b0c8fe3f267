/*
 * Runs a game as a full-screen landscape Android activity. onCreate builds one RGB_565 frame
 * buffer that the render view and the 2D graphics object share. It also creates the input, file,
 * audio and wake-lock objects, takes the start screen, and starts copying bundled files on a
 * background thread. The lifecycle callbacks drive the current screen and the render view in a
 * fixed order and hold the wake lock only between onResume and onPause. loadParameters parses a
 * text file of "Key:value;" entries into the static counts and arrays of Parameter, filling in
 * defaults for absent keys.
 */
package tw.garbetia.cirruschen.framework.implement;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.os.Vibrator;
import android.view.Window;
import android.view.WindowManager;

import tw.garbetia.cirruschen.framework.Audio;
import tw.garbetia.cirruschen.framework.FileIO;
import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Input;
import tw.garbetia.cirruschen.framework.Screen;
import tw.garbetia.cirruschen.paper3d.Assets;
import tw.garbetia.cirruschen.paper3d.Parameter;

/**
 * Subclasses supply getStartScreen, and the rest of the Game interface is implemented here. Every
 * subsystem field is set in onCreate, so the getters return null until onCreate has run.
 */
public abstract class CirrusAndroidGame extends Activity implements Game {
	/**
	 * renderView and graphics are built on the same Bitmap, so what graphics draws into it is the
	 * bitmap that renderView holds.
	 */
	CirrusFastRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	/**
	 * The screen that the lifecycle callbacks forward to. setScreen replaces it, and onPause
	 * disposes it when the activity is finishing.
	 */
	Screen screen;
	/**
	 * Created in onCreate, acquired in onResume and released in onPause, so each release follows
	 * an earlier acquire.
	 */
	WakeLock wakeLock;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The orientation is fixed to landscape before super.onCreate runs.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		super.onCreate(savedInstanceState);		
		// Android requires requestWindowFeature to be called before setContentView, which is why
		// the title bar is removed here, well ahead of the content being set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
								WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// The frame buffer is a fixed 1280x720 regardless of the device, the size that Game names
		// and getFrameBufferWidth and getFrameBufferHeight return. RGB_565 stores 2 bytes per
		// pixel, so 1280 * 720 * 2 = 1,843,200 bytes.
		Bitmap frameBuffer = Bitmap.createBitmap(frameBufferWidth, 
				frameBufferHeight, Config.RGB_565);
		// These hold the real display size in pixels, kept apart from the fixed frame-buffer size.
		Parameter.displayWidth = getWindowManager().getDefaultDisplay().getWidth();
		Parameter.displayHeight = getWindowManager().getDefaultDisplay().getHeight();
		
		renderView = new CirrusFastRenderView(this, frameBuffer);
		graphics = new Cirrus2dGraphics(getAssets(), frameBuffer);
		input = new CirrusInput(this, renderView, 1, 1);
		fileIO = new CirrusFileIO(getAssets(), this);
		audio = new CirrusAudio(this);
		// getStartScreen is called only after graphics, input, file IO and audio exist, so the
		// start screen can already reach them through the getters.
		screen = getStartScreen();
		setContentView(renderView);
		PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
		// FULL_WAKE_LOCK keeps the screen on at full brightness while the lock is held. The string
		// only tags the lock.
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "CirrusAndroidGame");
		
		// Copy assets files to sd
		(new CopyImageTask()).execute();
		
		// Fills the static Parameter fields before onCreate returns, and so before Android calls
		// the first onResume.
		loadParameters();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The wake lock is taken first, and the screen resumes before the render view. onPause
		// reverses this by pausing the render view before the screen.
		wakeLock.acquire();
		screen.resume();
		renderView.resume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		wakeLock.release();
		renderView.pause();
		screen.pause();
		
		// isFinishing is true only when the activity is closing for good. A plain pause keeps the
		// screen so that the next onResume can resume it.
		if(isFinishing())
			screen.dispose();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The sensor handlers of CirrusInput stay registered from onCreate until here.
		SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// Both casts rely on input being the CirrusInput created in onCreate. Any other Input type
		// would throw ClassCastException here.
		manager.unregisterListener(((CirrusInput) input).accelHandler);
		manager.unregisterListener(((CirrusInput) input).gyroHandler);
	}
	
	@Override
	public Graphics getGraphics() {
		return graphics;
	}
	
	@Override
	public Input getInput() {
		return input;
	}
	
	@Override
	public FileIO getFileIO() {
		return fileIO;
	}
	
	@Override
	public Audio getAudio() {
		return audio;
	}
	
	@Override
	public void setScreen(Screen screen) {
		// Rejecting null keeps the screen field usable by onResume, onPause and this method's own
		// pause and dispose calls.
		if(screen == null)
			throw new IllegalArgumentException("Screen must not be null");
		
		// The old screen is paused and disposed, then the new one is resumed and given one update
		// with a delta of 0 so its state is set before it becomes current. The field is replaced
		// last, so if any of these calls throws, the old screen stays current.
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		screen.update(0);
		this.screen = screen;
	}
	
	@Override
	public Screen getCurrentScreen() {
		return screen;
	}

	@Override
	public int getFrameBufferWidth() {
		return frameBufferWidth;
	}
	
	@Override
	public int getFrameBufferHeight() {
		return frameBufferHeight;
	}
	
	@Override
	public void doVibration(int ms) {
		Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		// The argument is a duration in milliseconds. The system vibrator is fetched anew on each
		// call.
		vibrator.vibrate(ms);
	}
	
	/**
	 * On a background thread, copies 34 image files, the parameter text file and ten sound files
	 * from the paper3d folder, one after another.
	 */
	private class CopyImageTask extends AsyncTask<byte[], Void, Void> {

		@Override
		protected Void doInBackground(byte[]... params) {
			// Set before the first copy and cleared only after the last, so any reader sees true
			// while a copy may still be running.
			Assets.isCopyingFiles = true;
			
			// Each call names the folder, the base name and the extension separately, for example
			// paper3d, background and jpg.
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "background", "jpg");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic1_1", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic1_2", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic2_1", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic3_1", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic3_2", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic4_1", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic5_1", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic5_2", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic5_3", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic5_4", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic5_5", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic5_6", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic5_7", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic6_1", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic6_2", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic6_3", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic6_4", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic6_5", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic7_1", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic7_2", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic8_1", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic9_1", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic9_2", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic9_3", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic9_4", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic9_5", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic9_6", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic9_7", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic9_8", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic9_9", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic10_1", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic10_2", "png");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "pic10_3", "png");
			
			
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "parameter", "txt");
			
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "sound01", "ogg");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "sound02", "ogg");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "sound03", "ogg");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "sound04", "ogg");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "sound05", "ogg");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "sound06", "ogg");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "sound07", "ogg");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "sound08", "ogg");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "sound09", "ogg");
			CirrusAndroidGame.this.fileIO.copyAssetsFile2Sd("paper3d", "sound10", "ogg");
			
			// Reached only once every copy call has returned.
			Assets.isCopyingFiles = false;
			
			return null;
		}
		
	}
	
	/**
	 * Each value follows its key and sits between the first ':' at or after that key and the next
	 * ';'. For example, "ObjectGroupTotalNumber:3;" gives 3. Group keys append the group index,
	 * and two-slot keys append the slot after it, so group 2, slot 1 of InitialX is "InitialX21:".
	 * Each search starts at the beginning of the text, so keys may appear in any order.
	 */
	private void loadParameters() {
		// Load parameters
		StringBuilder stringBuilder = fileIO.readTextFile2String("parameter", "txt");
		String stringBuilderStr = stringBuilder.toString();
		int start = 0, end = 0, i = 0, j = 0;
		// The total is read without a presence check. It sizes every per-group array below, so it
		// must be present and parse as an int.
		start = stringBuilder.indexOf("ObjectGroupTotalNumber:");
		start = stringBuilder.indexOf(":", start);
		end = stringBuilder.indexOf(";", start);
		Parameter.ObjectGroupTotalNumber = Integer.parseInt
				(stringBuilderStr.substring(start + 1, end));
		// Every array gets one row per group. The two-column arrays hold a pair per group, and
		// Parameter1X holds five per group.
		Parameter.objectGroup.GroupNumber = new int[Parameter.ObjectGroupTotalNumber];
		Parameter.objectGroup.MovingType = new int[Parameter.ObjectGroupTotalNumber];
		Parameter.objectGroup.NumOfpixmpa2Show = new int[Parameter.ObjectGroupTotalNumber];
		Parameter.objectGroup.FrameRefreshTime = new float[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.InitialX = new int[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.InitialY = new int[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.InitialZ = new int[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.MovingSpeed1 = new float[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.Parameter1X = new int[Parameter.ObjectGroupTotalNumber][5];
		Parameter.objectGroup.Parameter1Z = new int[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.Parameter2TravelingTime = new float[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.Parameter2X1 = new int[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.Parameter2X2 = new int[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.Parameter2Y1 = new int[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.Parameter2Y2 = new int[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.Parameter2Z1 = new int[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.Parameter2Z2 = new int[Parameter.ObjectGroupTotalNumber][2];
		Parameter.objectGroup.Parameter2IsCycle = new boolean[Parameter.ObjectGroupTotalNumber];
		Parameter.objectGroup.Parameter2MovingType5Flag = new boolean[Parameter.ObjectGroupTotalNumber];
		
		for(i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
			String stringNumber;
						
			stringNumber = "GroupNumber" + i + ":";
			start = stringBuilder.indexOf(stringNumber);
			// When a group's key is absent, the field gets its default, here 1, instead of causing
			// a failure.
			if(start < 0) {
				Parameter.objectGroup.GroupNumber[i] = 1;
			}
			else {
				// Searching for ':' from the key's position skips past the key itself. The value
				// text must have no spaces, because Integer.parseInt throws NumberFormatException
				// on them.
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				Parameter.objectGroup.GroupNumber[i] = Integer.parseInt
						(stringBuilderStr.substring(start + 1, end));
			}
						
			stringNumber = "MovingType" + i + ":";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.MovingType[i] = 1;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				Parameter.objectGroup.MovingType[i] = Integer.parseInt
						(stringBuilderStr.substring(start + 1, end));
			}
						 
			stringNumber = "NumOfpixmpa2Show" + i + ":";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.NumOfpixmpa2Show[i] = 1;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				Parameter.objectGroup.NumOfpixmpa2Show[i] = Integer.parseInt
						(stringBuilderStr.substring(start + 1, end));
				// Only a value read from the file is capped at Assets.maxAnimationPictureNumber.
				// The default of 1 is not checked against it.
				if(Parameter.objectGroup.NumOfpixmpa2Show[i] > Assets.maxAnimationPictureNumber)
					Parameter.objectGroup.NumOfpixmpa2Show[i] = Assets.maxAnimationPictureNumber;
			}
			
			
			String stringNumber1;
			stringNumber = "FrameRefreshTime" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			stringNumber1 = "FrameRefreshTime" + i + "1:";
			int start1 = stringBuilder.indexOf(stringNumber1);
			// Presence is tested on the slot 0 key only. When slot 0 exists, slot 1 is parsed from
			// wherever start1 was found.
			if(start < 0) {
				Parameter.objectGroup.FrameRefreshTime[i][0] = 1.0f;
				Parameter.objectGroup.FrameRefreshTime[i][1] = 1.0f;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				start1 = stringBuilder.indexOf(":", start1);
				int end1 = stringBuilder.indexOf(";", start1);
				
				Parameter.objectGroup.FrameRefreshTime[i][0] = Float.parseFloat
						(stringBuilderStr.substring(start + 1, end));
				Parameter.objectGroup.FrameRefreshTime[i][1] = Float.parseFloat
						(stringBuilderStr.substring(start1 + 1, end1));
						
				// Orders the pair so that slot 1 is never below slot 0. For example, reading 0.5
				// and 0.2 leaves 0.5 in both slots.
				if(Parameter.objectGroup.FrameRefreshTime[i][0] > Parameter.objectGroup.FrameRefreshTime[i][1])
					Parameter.objectGroup.FrameRefreshTime[i][1] = Parameter.objectGroup.FrameRefreshTime[i][0];
			}
						
			stringNumber = "InitialX" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			stringNumber1 = "InitialX" + i + "1:";
			start1 = stringBuilder.indexOf(stringNumber1);
			// Slot 0 and slot 1 are located through separate indices, start and start1, so their
			// keys may appear in either order in the file.
			if(start < 0) {
				Parameter.objectGroup.InitialX[i][0] = 1;
				Parameter.objectGroup.InitialX[i][1] = 1;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				start1 = stringBuilder.indexOf(":", start1);
				int end1 = stringBuilder.indexOf(";", start1);
				
				Parameter.objectGroup.InitialX[i][0] = Integer.parseInt
						(stringBuilderStr.substring(start + 1, end));
				Parameter.objectGroup.InitialX[i][1] = Integer.parseInt
						(stringBuilderStr.substring(start1 + 1, end1));
			}
						
			stringNumber = "InitialY" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			stringNumber1 = "InitialY" + i + "1:";
			start1 = stringBuilder.indexOf(stringNumber1);
			if(start < 0) {
				Parameter.objectGroup.InitialY[i][0] = 1;
				Parameter.objectGroup.InitialY[i][1] = 1;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				start1 = stringBuilder.indexOf(":", start1);
				int end1 = stringBuilder.indexOf(";", start1);
				
				Parameter.objectGroup.InitialY[i][0] = Integer.parseInt
						(stringBuilderStr.substring(start + 1, end));
				Parameter.objectGroup.InitialY[i][1] = Integer.parseInt
						(stringBuilderStr.substring(start1 + 1, end1));
			}
						
			stringNumber = "InitialZ" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			stringNumber1 = "InitialZ" + i + "1:";
			start1 = stringBuilder.indexOf(stringNumber1);
			if(start < 0) {
				Parameter.objectGroup.InitialZ[i][0] = 1;
				Parameter.objectGroup.InitialZ[i][1] = 1;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				start1 = stringBuilder.indexOf(":", start1);
				int end1 = stringBuilder.indexOf(";", start1);
				
				Parameter.objectGroup.InitialZ[i][0] = Integer.parseInt
						(stringBuilderStr.substring(start + 1, end));
				Parameter.objectGroup.InitialZ[i][1] = Integer.parseInt
						(stringBuilderStr.substring(start1 + 1, end1));
			}
						
			stringNumber = "MovingSpeed1" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			stringNumber1 = "MovingSpeed1" + i + "1:";
			start1 = stringBuilder.indexOf(stringNumber1);
			// Float pairs default to 1.0f, while the int pairs above default to 1.
			if(start < 0) {
				Parameter.objectGroup.MovingSpeed1[i][0] = 1.0f;
				Parameter.objectGroup.MovingSpeed1[i][1] = 1.0f;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				start1 = stringBuilder.indexOf(":", start1);
				int end1 = stringBuilder.indexOf(";", start1);
				
				Parameter.objectGroup.MovingSpeed1[i][0] = Float.parseFloat
						(stringBuilderStr.substring(start + 1, end));
				Parameter.objectGroup.MovingSpeed1[i][1] = Float.parseFloat
						(stringBuilderStr.substring(start1 + 1, end1));
			}
						
			
			stringNumber = "Parameter1X" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			// When slot 0 is absent, only columns 0 and 1 are set to 1. Columns 2 to 4 keep the 0
			// the new array started with.
			if(start < 0) {
				Parameter.objectGroup.Parameter1X[i][0] = 1;
				Parameter.objectGroup.Parameter1X[i][1] = 1;
			}
			else {
				// When slot 0 is present, all five keys are read, Parameter1X followed by the
				// group index and 0 through 4, for example "Parameter1X04:" for group 0, column 4.
				for(j = 0; j < 5; j++) {
					stringNumber = "Parameter1X" + i + j + ":";
					start = stringBuilder.indexOf(stringNumber);
					start = stringBuilder.indexOf(":", start);
					end = stringBuilder.indexOf(";", start);
					Parameter.objectGroup.Parameter1X[i][j] = Integer.parseInt
							(stringBuilderStr.substring(start + 1, end));
				}
			}
						
			stringNumber = "Parameter1Z" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.Parameter1Z[i][0] = 1;
				Parameter.objectGroup.Parameter1Z[i][1] = 1;
			}
			else {
				// Slot keys are built by plain concatenation, so group 3, slot 1 is
				// "Parameter1Z31:".
				for(j = 0; j < 2; j++) {
					stringNumber = "Parameter1Z" + i + j + ":";
					start = stringBuilder.indexOf(stringNumber);
					start = stringBuilder.indexOf(":", start);
					end = stringBuilder.indexOf(";", start);
					Parameter.objectGroup.Parameter1Z[i][j] = Integer.parseInt
							(stringBuilderStr.substring(start + 1, end));
				}
			}
			
			stringNumber = "Parameter2TravelingTime" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.Parameter2TravelingTime[i][0] = 1.0f;
				Parameter.objectGroup.Parameter2TravelingTime[i][1] = 1.0f;
			}
			else {
				// The traveling times are parsed as floats, unlike the int coordinate pairs that
				// follow.
				for(j = 0; j < 2; j++) {
					stringNumber = "Parameter2TravelingTime" + i + j + ":";
					start = stringBuilder.indexOf(stringNumber);
					start = stringBuilder.indexOf(":", start);
					end = stringBuilder.indexOf(";", start);
					Parameter.objectGroup.Parameter2TravelingTime[i][j] = Float.parseFloat
							(stringBuilderStr.substring(start + 1, end));
				}
			}
			
			stringNumber = "Parameter2X1" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.Parameter2X1[i][0] = 1;
				Parameter.objectGroup.Parameter2X1[i][1] = 1;
			}
			else {
				for(j = 0; j < 2; j++) {
					stringNumber = "Parameter2X1" + i + j + ":";
					start = stringBuilder.indexOf(stringNumber);
					start = stringBuilder.indexOf(":", start);
					end = stringBuilder.indexOf(";", start);
					Parameter.objectGroup.Parameter2X1[i][j] = Integer.parseInt
							(stringBuilderStr.substring(start + 1, end));
				}
			}
			
			stringNumber = "Parameter2X2" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.Parameter2X2[i][0] = 1;
				Parameter.objectGroup.Parameter2X2[i][1] = 1;
			}
			else {
				for(j = 0; j < 2; j++) {
					stringNumber = "Parameter2X2" + i + j + ":";
					start = stringBuilder.indexOf(stringNumber);
					start = stringBuilder.indexOf(":", start);
					end = stringBuilder.indexOf(";", start);
					Parameter.objectGroup.Parameter2X2[i][j] = Integer.parseInt
							(stringBuilderStr.substring(start + 1, end));
				}
			}
			
			stringNumber = "Parameter2Y1" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.Parameter2Y1[i][0] = 1;
				Parameter.objectGroup.Parameter2Y1[i][1] = 1;
			}
			else {
				for(j = 0; j < 2; j++) {
					stringNumber = "Parameter2Y1" + i + j + ":";
					start = stringBuilder.indexOf(stringNumber);
					start = stringBuilder.indexOf(":", start);
					end = stringBuilder.indexOf(";", start);
					Parameter.objectGroup.Parameter2Y1[i][j] = Integer.parseInt
							(stringBuilderStr.substring(start + 1, end));
				}
			}
			
			stringNumber = "Parameter2Y2" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.Parameter2Y2[i][0] = 1;
				Parameter.objectGroup.Parameter2Y2[i][1] = 1;
			}
			else {
				for(j = 0; j < 2; j++) {
					stringNumber = "Parameter2Y2" + i + j + ":";
					start = stringBuilder.indexOf(stringNumber);
					start = stringBuilder.indexOf(":", start);
					end = stringBuilder.indexOf(";", start);
					Parameter.objectGroup.Parameter2Y2[i][j] = Integer.parseInt
							(stringBuilderStr.substring(start + 1, end));
				}
			}
			
			stringNumber = "Parameter2Z1" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.Parameter2Z1[i][0] = 1;
				Parameter.objectGroup.Parameter2Z1[i][1] = 1;
			}
			else {
				for(j = 0; j < 2; j++) {
					stringNumber = "Parameter2Z1" + i + j + ":";
					start = stringBuilder.indexOf(stringNumber);
					start = stringBuilder.indexOf(":", start);
					end = stringBuilder.indexOf(";", start);
					Parameter.objectGroup.Parameter2Z1[i][j] = Integer.parseInt
							(stringBuilderStr.substring(start + 1, end));
				}
			}
			
			stringNumber = "Parameter2Z2" + i + "0:";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.Parameter2Z2[i][0] = 1;
				Parameter.objectGroup.Parameter2Z2[i][1] = 1;
			}
			else {
				for(j = 0; j < 2; j++) {
					stringNumber = "Parameter2Z2" + i + j + ":";
					start = stringBuilder.indexOf(stringNumber);
					start = stringBuilder.indexOf(":", start);
					end = stringBuilder.indexOf(";", start);
					Parameter.objectGroup.Parameter2Z2[i][j] = Integer.parseInt
							(stringBuilderStr.substring(start + 1, end));
				}
			}
			
			
			stringNumber = "Parameter2IsCycle" + i + ":";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.Parameter2IsCycle[i] = false;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				// Boolean.parseBoolean gives true only for the text true, in any letter case. Any
				// other value, including one padded with spaces, gives false, the same as an
				// absent key.
				Parameter.objectGroup.Parameter2IsCycle[i] = Boolean.parseBoolean
						(stringBuilderStr.substring(start + 1, end));
			}
			
			
			stringNumber = "Parameter2MovingType5Flag" + i + ":";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.objectGroup.Parameter2MovingType5Flag[i] = false;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				Parameter.objectGroup.Parameter2MovingType5Flag[i] = Boolean.parseBoolean
						(stringBuilderStr.substring(start + 1, end));
			}
			
		}
		
		
		// Like the group total, the sound count is read without a presence check, and it sizes the
		// four sound arrays.
		start = stringBuilder.indexOf("TotalSoundNumber:");
		start = stringBuilder.indexOf(":", start);
		end = stringBuilder.indexOf(";", start);
		Parameter.TotalSoundNumber = Integer.parseInt
				(stringBuilderStr.substring(start + 1, end));
		Parameter.soundWait = new float[Parameter.TotalSoundNumber];
		Parameter.soundStartTime = new float[Parameter.TotalSoundNumber];
		Parameter.soundOnOff = new boolean[Parameter.TotalSoundNumber];
		Parameter.soundRepeat = new boolean[Parameter.TotalSoundNumber];
		// Each sound field gets its own pass over the indices. A missing SoundWait key gives 1.0f.
		for(i = 0; i < Parameter.TotalSoundNumber; i++) {
			String stringNumber = "SoundWait" + i + ":";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.soundWait[i] = 1.0f;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				Parameter.soundWait[i] = Float.parseFloat
						(stringBuilderStr.substring(start + 1, end));
			}
		}
		for(i = 0; i < Parameter.TotalSoundNumber; i++) {
			String stringNumber = "SoundStartTime" + i + ":";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				// A missing SoundStartTime key also gives 1.0f.
				Parameter.soundStartTime[i] = 1.0f;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				Parameter.soundStartTime[i] = Float.parseFloat
						(stringBuilderStr.substring(start + 1, end));
			}
		}
		for(i = 0; i < Parameter.TotalSoundNumber; i++) {
			String stringNumber = "SoundOnOff" + i + ":";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				// Absent on/off and repeat flags default to false, so both stay false unless the
				// file spells out true.
				Parameter.soundOnOff[i] = false;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				Parameter.soundOnOff[i] = Boolean.parseBoolean
						(stringBuilderStr.substring(start + 1, end));
			}
		}
		for(i = 0; i < Parameter.TotalSoundNumber; i++) {
			String stringNumber = "SoundRepeat" + i + ":";
			start = stringBuilder.indexOf(stringNumber);
			if(start < 0) {
				Parameter.soundRepeat[i] = false;
			}
			else {
				start = stringBuilder.indexOf(":", start);
				end = stringBuilder.indexOf(";", start);
				Parameter.soundRepeat[i] = Boolean.parseBoolean
						(stringBuilderStr.substring(start + 1, end));
			}
		}
	}

}
