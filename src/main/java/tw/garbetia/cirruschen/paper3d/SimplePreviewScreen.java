/*
 * Shows a moving preview of the configured landscape. The constructor builds one SbsObject per
 * configured object, grouped by object group, using random values drawn from each group's ranges
 * in Parameter. Each update advances every object's animation frame and position, then reorders
 * displaySquence by eyeDistance. present then draws the background followed by the objects in that
 * order. Any touch-up ends the preview and opens the loading-settings screen.
 */
package tw.garbetia.cirruschen.paper3d;

import java.util.List;
import java.util.Random;

import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Input;
import tw.garbetia.cirruschen.framework.Screen;

public class SimplePreviewScreen extends Screen {
	// preview screen for simple landscape scene
	float tempY, gyroSenstivity = 20.0f, accelParameter = 5.0f, bkgWidth, bkgHeight, tempX;
	/**
	 * Upper limit on the number of groups taken from Parameter.
	 */
	int maxObjectGroupTotalNumber = 10;
	
	// SbsObjectGroupTotalNumber = Parameter.ObjectGroupTotalNumber
	// maximum = 10
	int SbsObjectGroupTotalNumber;
	// SbsObjectGroupNumber[SbsObjectGroupTotalNumber]
	int[] SbsObjectGroupNumber;
	// mObj[objNumber]
	SbsObject[] mObj;
	/**
	 * Indices into mObj, kept sorted by eyeDistance from largest to smallest.
	 */
	int[] displaySquence;
	int objNumber;

	static {
		// Loads the library that backs doDisplaySequence.
		System.loadLibrary("nativeLib");
	}
	
	public SimplePreviewScreen(Game game) {
		super(game);
		bkgWidth=Assets.background.getOriginalWidth();
		bkgHeight=Assets.background.getOriginalHeight();
		tempX=(bkgWidth-game.getFrameBufferWidth()/2)/2;
		// Groups beyond the first ten are ignored.
		if(Parameter.ObjectGroupTotalNumber>maxObjectGroupTotalNumber){
			SbsObjectGroupTotalNumber=maxObjectGroupTotalNumber;
		}else{
			SbsObjectGroupTotalNumber=Parameter.ObjectGroupTotalNumber;
		}

		// prepare the objects to be displayed.
		SbsObjectGroupNumber = new int[SbsObjectGroupTotalNumber];
		for (int i = 0; i < SbsObjectGroupTotalNumber; i++) {
			SbsObjectGroupNumber[i] = Parameter.objectGroup.GroupNumber[i];
		}
		// objNumber becomes the total object count across the kept groups.
		for (int i = 0; i < SbsObjectGroupTotalNumber; i++) {
			objNumber += SbsObjectGroupNumber[i];
		}

		// prepare the the objects properties
		mObj = new SbsObject[objNumber];
		// mTempInt1 up to mTempInt2 is each group's contiguous index range in mObj: group sizes 2
		// and 3 give indices 0-1 and 2-4.
		int mTempInt1 = 0, mTempInt2 = 0;
		for (int w = 0; w < SbsObjectGroupTotalNumber; w++) {
			mTempInt1 = mTempInt2;
			mTempInt2 += SbsObjectGroupNumber[w];
			for (int i = mTempInt1; i < mTempInt2; i++) {
				// The frame delay is picked in milliseconds and divided back to seconds. x, y, eye
				// distance and speed are each random within the group's range, and max_i is 0.
				mObj[i] = new SbsObject(
						0,
						Parameter.objectGroup.NumOfpixmpa2Show[w],
						getRandomNumber(
								(int) (Parameter.objectGroup.FrameRefreshTime[w][0] * 1000),
								(int) (Parameter.objectGroup.FrameRefreshTime[w][1] * 1000)) / 1000f,
						getRandomNumber(Parameter.objectGroup.InitialX[w][0],
								Parameter.objectGroup.InitialX[w][1]),
						getRandomNumber(Parameter.objectGroup.InitialY[w][0],
								Parameter.objectGroup.InitialY[w][1]),
						getRandomNumber(Parameter.objectGroup.InitialZ[w][0],
								Parameter.objectGroup.InitialZ[w][1]),
						Parameter.objectGroup.MovingType[w],
						getRandomNumber(
								(int) Parameter.objectGroup.MovingSpeed1[w][0],
								(int) Parameter.objectGroup.MovingSpeed1[w][1]));
				// Replaces the scaled background size read by the moving object's constructor with
				// the original size.
				this.mObj[i].objectMoving.setPreviewBkgWidthHeight();
				// copy bitmaps to pixmap2Show
				for (int j = 0; j < Parameter.objectGroup.NumOfpixmpa2Show[w]; j++) {
					mObj[i].pixmap2Show[j] = Assets.ObjectGroupAnimation[w][j];
					// Mirror slots are filled only for types 1 and 4, the only types that call
					// makePixmapMirror, which walks every pixmapNumber slot.
					if ((Parameter.objectGroup.MovingType[w] == 1)
							|| (Parameter.objectGroup.MovingType[w] == 4)) {
						mObj[i].pixmap2ShowMirror[j] = Assets.ObjectGroupAnimation[w][j];
					}
				}

				// make mirror mOBj[i].pixmap2ShowMirror
				if ((Parameter.objectGroup.MovingType[w] == 1)
						|| (Parameter.objectGroup.MovingType[w] == 4)) {
					this.mObj[i].makePixmapMirror();
				}

				// set bitmap width and height to mObj[i].objectMoving for type 0, 1, 2, &4
				if (Parameter.objectGroup.MovingType[w] == 4) {
					// Type 4's x bounds are a random center widened by a random half-span plus an
					// extra margin: center 300, half-span 50 and margin 20 give 250 and 370. The
					// initial z is random within the z bounds.
					int tempInt = getRandomNumber(
							Parameter.objectGroup.Parameter1X[w][0],
							Parameter.objectGroup.Parameter1X[w][1]);
					int tempInt2 = getRandomNumber(
							Parameter.objectGroup.Parameter1X[w][3],
							Parameter.objectGroup.Parameter1X[w][4]);
					this.mObj[i].setMovingObjectParameters(tempInt - tempInt2,
							tempInt + tempInt2
									+ Parameter.objectGroup.Parameter1X[w][2],
							Parameter.objectGroup.Parameter1Z[w][0],
							Parameter.objectGroup.Parameter1Z[w][1],
							getRandomNumber(
									Parameter.objectGroup.Parameter1Z[w][0],
									Parameter.objectGroup.Parameter1Z[w][1]));
					// Runs after the bound setter because that setter stores the scaled pixmap
					// size; this call overwrites it with the original size.
					mObj[i].setMovingObjectParameters_Preview();
				} else if (Parameter.objectGroup.MovingType[w] == 5
						|| Parameter.objectGroup.MovingType[w] == 6
						|| Parameter.objectGroup.MovingType[w] == 7
						|| Parameter.objectGroup.MovingType[w] == 8) {
					// Picked in milliseconds and converted back to seconds, like the refresh time:
					// [1.5, 3.7] yields 1.5 to 3.7 in 0.001 steps.
					this.mObj[i].setMovingObjectParameters(
							getRandomNumber(
									(int) (Parameter.objectGroup.Parameter2TravelingTime[w][0] * 1000),
									(int) (Parameter.objectGroup.Parameter2TravelingTime[w][1] * 1000)) / 1000f,
							getRandomNumber(
									Parameter.objectGroup.Parameter2X1[w][0],
									Parameter.objectGroup.Parameter2X1[w][1]),
							getRandomNumber(
									Parameter.objectGroup.Parameter2X2[w][0],
									Parameter.objectGroup.Parameter2X2[w][1]),
							getRandomNumber(
									Parameter.objectGroup.Parameter2Y1[w][0],
									Parameter.objectGroup.Parameter2Y1[w][1]),
							getRandomNumber(
									Parameter.objectGroup.Parameter2Y2[w][0],
									Parameter.objectGroup.Parameter2Y2[w][1]),
							getRandomNumber(
									Parameter.objectGroup.Parameter2Z1[w][0],
									Parameter.objectGroup.Parameter2Z1[w][1]),
							getRandomNumber(
									Parameter.objectGroup.Parameter2Z2[w][0],
									Parameter.objectGroup.Parameter2Z2[w][1]),
							Parameter.objectGroup.Parameter2IsCycle[w],
							Parameter.objectGroup.Parameter2MovingType5Flag[w]);
					mObj[i].setMovingObjectParameters_Preview();
				} else {
					mObj[i].setMovingObjectParameters_Preview();
				}
			} // end for i
		} // end for w
		// initial displaySquence and updateDisplaySequence() from long to close
		this.displaySquence = new int[this.objNumber];
		for (int i = 0; i < this.objNumber; i++) {
			this.displaySquence[i] = i;
		}
		// Sorts once so present has a draw order before the first update.
		this.updateDisplaySequence();
	} // end constructor

	/**
	 * Returns a uniform integer between the two bounds inclusive, given in either order: (7, 3)
	 * gives 3 to 7. Equal bounds return that value without drawing a random number.
	 */
	private int getRandomNumber(int _min, int _max) {
		// swap _min and _max if _min>_max
		int min, max, i1 = _min;
		min = _min;
		max = _max;
		if (max < min) {
			int tempInt = min;
			min = max;
			max = tempInt;
		}
		if (_min != _max) {
			Random r = new Random();
			i1 = r.nextInt(max - min + 1) + min;
		}

		return i1;
	}

	private native void doDisplaySequence(int[] displaySequence, int first,
			int last);

	/**
	 * Works as a selection sort: each pass moves the smallest eyeDistance among the first i
	 * entries to index i-1. eyeDistances 5, 2 and 8 end up ordered 8, 5, 2.
	 */
	private void updateDisplaySequence() {
		// count displayed object from max eyeDistance to min eyeDistance
		int refEyeDist;
		for (int i = this.objNumber; i > 1; i--) {
			refEyeDist = this.mObj[this.displaySquence[i - 1]].eyeDistance;
			// update displaySquence by the compare with later objects
			for (int j = 0; j < i - 1; j++) {
				if (refEyeDist > this.mObj[this.displaySquence[j]].eyeDistance) {
					// update refEyeDist to a smaller one
					refEyeDist = this.mObj[this.displaySquence[j]].eyeDistance;
					// swap displaySquence[i-1] and displaySquence[j]
					int tempInt = this.displaySquence[i - 1];
					this.displaySquence[i - 1] = this.displaySquence[j];
					this.displaySquence[j] = tempInt;
				}
			}
		}
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// touch up
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				game.doVibration(150);
				game.setScreen(new LoadingSettingScreen(game));
				return;// end update method
			}
		}
		// Pixmap choice and position are updated before the sort, which depends on the new
		// eyeDistance values.
		for (int i = 0; i < this.objNumber; i++) {
			this.mObj[i].updateWhichPixmap();
			this.mObj[i].autoUpdateXYZ4Draw(deltaTime);
		}
		this.updateDisplaySequence();
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();

		g.initSimplePreviewBuffers(Assets.background, 0, 0,
				Assets.background.getWidth(), Assets.background.getHeight());
		// Walks displaySquence backwards, so the smallest eyeDistance is drawn first and the
		// largest last.
		for (int i = this.objNumber - 1; i >= 0; i--) {
			int disSeq = this.displaySquence[i];
			g.drawBitmap_SimplePreview(this.mObj[disSeq].theShowingPixmap,
					this.mObj[disSeq].x4Draw, this.mObj[disSeq].y4Draw,
					this.mObj[disSeq].eyeDistance, this.mObj[disSeq].addSize4Z,
					this.mObj[disSeq].objectMoving.type1Direction);
		}
		// Called once, after every object has been passed to the buffers set up by
		// initSimplePreviewBuffers.
		g.drawSimplePreviewBuffers();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
