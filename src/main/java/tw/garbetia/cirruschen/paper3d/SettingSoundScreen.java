/*
 * Edits per-sound playback settings on a screen that scrolls sideways through partitions, each as
 * wide as partitionWidth. Partition 0 holds the play/pause icons and the total sound count.
 * Partition c+1 holds group c's five billboard rows, and each group can also scroll vertically.
 * update() turns touch events into scroll offsets, a row selection, keypad input, saves,
 * navigation and playback toggles. When OK is pressed, the typed value goes into the static
 * Parameter sound arrays and the matching SoundObject. present() draws everything offset by
 * lastShiftX2 and lastShiftY2, and it also fills bmpX, which the next update() uses to hit-test
 * the icons.
 */
package tw.garbetia.cirruschen.paper3d;

import java.util.List;

import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Input.TouchEvent;
import tw.garbetia.cirruschen.framework.Screen;

public class SettingSoundScreen extends Screen	
{
	/**
	 * Frame-buffer size divided by Parameter.displayWidth/displayHeight; every hit test and drag
	 * offset multiplies raw touch coordinates by these before comparing them with layout
	 * positions.
	 */
	float scaledX = 1.0f;
	float scaledY = 1.0f;
	
	/**
	 * Horizontal drag state: lastShiftX is the committed offset applied on touch up, and
	 * lastShiftX2 is the live offset that drawing and every shifted hit test read.
	 */
	int touchDownX = 0;
	int touchDraggedX = 0;
	int touchUpX  = 0;
	int shiftX = 0;
	int lastShiftX = 0;
	int lastShiftX2 = 0;
	/**
	 * System.nanoTime() of the latest touch down; touch up uses it to tell a quick tap or flick
	 * (under 100 ms) from a slower gesture.
	 */
	long startTime = 0;
	float speed = 0;
	
	/**
	 * Layout constants in display units; group c's billboards start at partitionWidth * (c + 1),
	 * so the first partition is left for the icons.
	 */
	int partitionWidth = 650;
	int partitionHeight = 150;
	int vKeyHeight = 80;
	int vKeyWidth = 75;
	int shift4VKey = 28;
	int boundX = 20;
	int upperBoundY = 10;
	int fontSize = 64;
	/**
	 * Most negative allowed value of lastShiftX2; the constructor replaces the -30 margin with a
	 * bound that depends on the group count.
	 */
	int x4LeftBound = -30;
	int selectedColumn = 0;// Column: group index
	int selectedRow = 1;// Row: number, 0 is "sound" number
	/**
	 * Candidate selection picked on touch down; it becomes selectedColumn/selectedRow only on a
	 * touch up that was not a drag.
	 */
	int tmpSelectedColumn = 0;
	int tmpSelectedRow = 1;
	/**
	 * Set by a vertical drag inside a partition; cleared by a touch down in a partition or by a
	 * touch up within 100 ms, and it gates selection changes and key feedback.
	 */
	boolean isDragged = false;
	/**
	 * Digits typed for the integer part (first display) and the fractional part (second display);
	 * maxIntegerLength caps digit entry by checking only the first string's length.
	 */
	String vKeyInputString = "";
	String vKeyInputString2 = "";
	int maxIntegerLength = 4;
	/**
	 * While non-empty, showInputNumber draws the selected row's min/max range instead of the typed
	 * digits; the first digit press clears it.
	 */
	String vKeyMessageString = "-5 ~ 200";
	/**
	 * Raised by the OK key during event handling and consumed once, after all of the frame's
	 * events, by updateVKeyInputValue.
	 */
	boolean vKeyInputOK = false;
	int vKeyInputInt = 0;
	float vKeyInputFloat = 0;
	boolean focusedInputDisplay1 = true;
	boolean focusedInputDisplay2 = false;
	/**
	 * Sign flag applied to the parsed value on commit; update clears it after each commit.
	 */
	boolean isNegative = false;
	
	/**
	 * Button rectangles in display units; their x is shifted by lastShiftX2 both when drawn and
	 * when hit-tested, so they scroll with the partitions.
	 */
	int saveButtonX = 100;
	int saveButtonY = 470;		
	int saveButtonWidth = 200;
	int saveButtonHeight = 50;
	int backButtonX = 350;
	int backButtonY = 470;		
	int backButtonWidth = 200;
	int backButtonHeight = 50;
	
	/**
	 * Marks the group whose partition received the current touch down; only that group's vertical
	 * offset follows drags, and touch up clears every flag.
	 */
	boolean isPartitionTouchDown[];
	int bmpY = 0;
	int iconSize = 128;
	int touchDownY[];
	int touchDraggedY[];
	int touchUpY[];
	int shiftY[];
	int lastShiftY[];
	int lastShiftY2[];
	/**
	 * Per-group lower clamp for the vertical offset, whose upper clamp is 0; setY4UpperBound sets
	 * it to 0, which pins lastShiftY2 to 0.
	 */
	int y4UpperBound[];
	int[] bmpX;
	boolean[] playSound;// index 0 plays all sounds, index c plays sound c - 1
	/**
	 * One SoundObject per sound, built from the Parameter arrays; updateType0Parameter indexes it
	 * by selectedColumn, so group c edits sound c.
	 */
	SoundObject[] soundObj;
	
	/**
	 * Allowed input range per editable row, stored at index row - 1; all four rows get 0 to 60.
	 */
	float minInputValue[];
	float maxInputValue[];	
	
	public SettingSoundScreen(Game game)
	{
		super(game);
		scaledX = (float)game.getFrameBufferWidth() / Parameter.displayWidth;
		scaledY = (float)game.getFrameBufferHeight() / Parameter.displayHeight;
		if (Parameter.ObjectGroupTotalNumber <= 1) {
			x4LeftBound = 0;
		}
		else {
			// The left bound lets the last group's partition scroll fully into view; for example,
			// 3 groups give -30 - 650 * 2 = -1330.
			x4LeftBound = (x4LeftBound - (partitionWidth * (Parameter.ObjectGroupTotalNumber - 1)));
		}
		
		isPartitionTouchDown = new boolean[Parameter.ObjectGroupTotalNumber];
		for (int c = 0; c < Parameter.ObjectGroupTotalNumber; c++) {
			isPartitionTouchDown[c] = false;
		}
		touchDownY = new int[Parameter.ObjectGroupTotalNumber];
		touchDraggedY = new int[Parameter.ObjectGroupTotalNumber];
		touchUpY = new int[Parameter.ObjectGroupTotalNumber];
		shiftY = new int[Parameter.ObjectGroupTotalNumber];
		lastShiftY = new int[Parameter.ObjectGroupTotalNumber];
		lastShiftY2 = new int[Parameter.ObjectGroupTotalNumber];
		y4UpperBound = new int[Parameter.ObjectGroupTotalNumber];
		// Every group starts with the same vertical bound.
		for (int c = 0; c < Parameter.ObjectGroupTotalNumber; c++) {
			setY4UpperBound(c);
		}			
		bmpX = new int[Parameter.TotalSoundNumber + 1];
		playSound = new boolean[Parameter.TotalSoundNumber + 1];
		for (int c = 0; c < Parameter.ObjectGroupTotalNumber; c++) {
			bmpX[c] = 0;
			playSound[c] = false;
		}			
		soundObj = new SoundObject[Parameter.TotalSoundNumber];
		for (int c = 0; c < Parameter.TotalSoundNumber; c++) {
			soundObj[c] = new SoundObject(Parameter.soundOnOff[c], Parameter.soundWait[c], Parameter.soundStartTime[c], Parameter.soundRepeat[c], c);
		}
		
		// Row 0 is not editable, so there are getMaxBillboardRow() - 1 = 4 range entries, and rows
		// 1 to 4 read entries 0 to 3.
		minInputValue = new float[getMaxBillboardRow() - 1];
		for (int c = 0; c < (getMaxBillboardRow() - 1); c++) {
			minInputValue[c] = 0;
		}
		maxInputValue = new float[getMaxBillboardRow() - 1];
		for (int c = 0; c < (getMaxBillboardRow() - 1); c++) {
			maxInputValue[c] = 60;
		}
	}
	
	/**
	 * Zeroes the group's bound; negating 0 leaves it 0.
	 */
	private void setY4UpperBound(int group) {
		y4UpperBound[group] = 0;
		y4UpperBound[group] = -y4UpperBound[group];
	}

	@Override
	public void update(float deltaTime) 
	{
		// Playback advances first, then this frame's touch events, then any pending OK commit.
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();	
		
		// The global toggle advances every SoundObject each frame; while it is off, a single toggle
		// advances only its own sound.
		if (playSound[0]) // when global set to true
		{
			for (int j = 0; j < Parameter.TotalSoundNumber; j++)
			{
				soundObj[j].UpdateSound(deltaTime);
			}
		}
		// Individual toggles use indices 1 to TotalSoundNumber and drive soundObj[j - 1].
		for (int j = 1; j < Parameter.TotalSoundNumber + 1; j++)
		{
			if (playSound[j] && !playSound[0]) // when this single sound set to true
			{
				soundObj[j - 1].UpdateSound(deltaTime);
			}
		}		
		
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) 
		{
			TouchEvent event = touchEvents.get(i);				
			if(event.type == TouchEvent.TOUCH_UP)
			{ 
				// Milliseconds since the latest touch down.
				float diffTime = (System.nanoTime() - startTime) / 1000000.0f;
				if (diffTime < 100f) {
					isDragged = false;
				}
				touchUpX = event.x;
				// speed is horizontal pixels per millisecond divided by 3, and values strictly
				// between -1 and 1 snap to 0; for example, 300 px in 100 ms gives exactly 1 and is
				// kept.
				speed = (touchUpX - touchDownX) / diffTime / 3;
				if ((speed < 1) && (speed > -1)) {
					speed = 0;
				}

				// A flick shorter than 100 ms triples the committed shift; for example, 50 px in
				// 80 ms adds 150 * scaledX.
				int shiftTimes = 1;
				if (diffTime < 100f) {
					shiftTimes = 3;
				}
				lastShiftX += ((touchUpX - touchDownX) * scaledX * shiftTimes);
				lastShiftX2 = lastShiftX;
				// On release the offset is clamped to [x4LeftBound, 0], which pulls back any
				// overshoot that the drag handler allowed.
				if (lastShiftX2 > 0)
				{
					lastShiftX = 0;
					lastShiftX2 = 0;
				}
				if (lastShiftX2 < x4LeftBound)
				{
					lastShiftX = x4LeftBound;
					lastShiftX2 = x4LeftBound;
				}	
				
				// Only the touched group's vertical offset is committed, clamped to [y4UpperBound,
				// 0].
				for (int c = 0; c < Parameter.ObjectGroupTotalNumber; c++) {
					if (isPartitionTouchDown[c]) {
						touchUpY[c] = event.y;
						lastShiftY[c] = lastShiftY[c] + (int)((touchUpY[c] - touchDownY[c]) * scaledY);
						lastShiftY2[c] = lastShiftY[c];
						if (lastShiftY2[c] > 0)
						{
							lastShiftY[c] = 0;
							lastShiftY2[c] = 0;
						}
						if (lastShiftY2[c] < y4UpperBound[c])
						{
							lastShiftY[c] = y4UpperBound[c];
							lastShiftY2[c] = y4UpperBound[c];
						}							
					}
				}
				
				for (int c = 0; c < Parameter.ObjectGroupTotalNumber; c++) { // reset all isPartitionTouchDown to false
					isPartitionTouchDown[c] = false;
				}

				// A selection change resets the message, gives focus back to the integer display
				// and discards typed digits, so partial input never carries over to another row.
				if (!isDragged) {
					if ((selectedColumn != tmpSelectedColumn) || (selectedRow != tmpSelectedRow)) {
						selectedColumn = tmpSelectedColumn;
						selectedRow = tmpSelectedRow;
						vKeyMessageString = "-5 ~ 200";
						focusedInputDisplay1 = true;
						focusedInputDisplay2 = false;
						vKeyInputString = "";
						vKeyInputString2 = "";
					}
				}
				// inTouchedVkey applies the key press even after a drag; only the click sound and
				// vibration depend on isDragged.
				if (inTouchedVkey(event)) {
					if (!isDragged) {
						Assets.keySound.play(1.0f);		
						game.doVibration(150);	
					}
				}
				// Same as the keypad: focus changes here regardless of dragging, and the feedback
				// is gated.
				if (inTouchedInputDisplay(event)) {
					if (!isDragged) {
						Assets.keySound.play(1.0f);						
						game.doVibration(150);
					}
				}
			}
			if(event.type == TouchEvent.TOUCH_DOWN) 
			{
				// Drags measure from this x, and touch up measures its duration from startTime.
				touchDownX = event.x;
				startTime = System.nanoTime();
				for (int c = 0; c < Parameter.ObjectGroupTotalNumber; c++)
				{
					// Partition c + 1 belongs to group c; inBounds2 adds lastShiftX2 and ignores
					// touches in the keypad strip.
					if (inBounds2(event, (c + 1) * partitionWidth, partitionWidth)) {
						isDragged = false;
						isPartitionTouchDown[c] = true;
						touchDownY[c] = event.y;						
						tmpSelectedColumn = c;
						// Row j lies fontSize * j below partitionHeight + upperBoundY, shifted by the group's
						// vertical offset. Row 0 is never selectable.
						int max_j = getMaxBillboardRow(); // row 0 is "sound" number
						// Rows are tested in order, so if bands overlapped the last match would
						// win; for example, row 2 covers display y from 150 + 10 + 128 = 288 to
						// 351, plus the group's vertical offset.
						int j = 1;
						while(j < max_j) {
							if (inBounds3(event, (partitionHeight + upperBoundY + fontSize * j), fontSize, c)) {
								tmpSelectedRow = j;
							}
							j++;
						}
					}
				}
				if(checkBound(event, saveButtonX, saveButtonY, saveButtonWidth, saveButtonHeight) == true)
				{
					// Writes the parameter text file through the game's FileIO.
					game.getFileIO().saveTextDataPaper3D("parameter.txt"); // save
					game.doVibration(150);
				}
				if(checkBound(event, backButtonX, backButtonY, backButtonWidth, backButtonHeight) == true)
				{					
					game.doVibration(150);
					game.setScreen(new LoadingSettingScreen(game));
					// Returns at once so that no further events are handled by this screen after
					// it has been replaced.
					return;					
				}
				// bmpX already includes lastShiftX2 from the last present(), so checkIconBound
				// adds no shift.
				for (int j = 0; j < Parameter.TotalSoundNumber + 1; j++)
				{
					if(checkIconBound(event, bmpX[j], bmpY, iconSize, iconSize) == true)
					{
						playSound[j] = !playSound[j];
						game.doVibration(150);
						if (j == 0)
						{
							// Switching the global toggle off calls autoPauseAll on
							// Assets.sound[0], reloads every SoundObject from Parameter and clears
							// all individual toggles.
							if (!playSound[j])//when global process to OFF
							{
								Assets.sound[j].autoPauseAll();
								for (int c = 0; c < Parameter.TotalSoundNumber; c++)
								{
									soundObj[c].UpdateParameter(Parameter.soundOnOff[c], Parameter.soundWait[c], Parameter.soundStartTime[c], Parameter.soundRepeat[c]);
									for (int cc = 0; cc < Parameter.TotalSoundNumber; cc++)
									{
										playSound[cc+1] = false;
									}
								}
							}
							else
							{
								// Switching the global toggle on clears the individual toggles, so
								// only the global path in update drives playback.
								for (int c = 0; c < Parameter.TotalSoundNumber; c++) // reset other sound buttons
								{
									playSound[c+1] = false;
								}
							};
						}
						else
							if (j > 0)
							{
								// Either switch direction of a single toggle pauses that sound's
								// asset and reloads its SoundObject from Parameter.
								Assets.sound[j-1].autoPauseAll();
								soundObj[j-1].UpdateParameter(Parameter.soundOnOff[j-1], Parameter.soundWait[j-1], Parameter.soundStartTime[j-1], Parameter.soundRepeat[j-1]);
							}
					}
				}
			}
			
			// no else case, no up no down, just drag//
			if(event.type == TouchEvent.TOUCH_DRAGGED) 
			{
				touchDraggedX = event.x;
				// Live offset = committed offset + scaled distance from the touch-down x;
				// lastShiftX is changed only when a clamp hits.
				shiftX = (int)((touchDraggedX - touchDownX) * scaledX);
				lastShiftX2 = (lastShiftX + shiftX);
				// With several groups, a drag may overshoot either end by 100 px, and touch up
				// snaps it back; with one group x4LeftBound is 0, so the offset stays at 0.
				if (Parameter.ObjectGroupTotalNumber > 1) {
					if (lastShiftX2 > 100)
					{
						lastShiftX = 100;
						lastShiftX2 = 100;
					}
					if (lastShiftX2 < (x4LeftBound - 100))
					{
						lastShiftX = x4LeftBound - 100;
						lastShiftX2 = x4LeftBound - 100;
					}	
				}
				else {
					if (lastShiftX2 > 0)
					{
						lastShiftX = 0;
						lastShiftX2 = 0;
					}
					if (lastShiftX2 < x4LeftBound)
					{
						lastShiftX = x4LeftBound;
						lastShiftX2 = x4LeftBound;
					}						
				}				
				// The vertical drag follows only the group touched on touch down and marks the
				// gesture as a drag, which blocks the selection change on release.
				for (int c = 0; c < Parameter.ObjectGroupTotalNumber; c++) {
					if (isPartitionTouchDown[c]) {
						touchDraggedY[c] = event.y;
						shiftY[c] = (int)((touchDraggedY[c] - touchDownY[c]) * scaledY);
						lastShiftY2[c] = (lastShiftY[c] + shiftY[c]);
						if (lastShiftY2[c] > 0)
						{
							lastShiftY[c] = 0;
							lastShiftY2[c] = 0;
						}
						if (lastShiftY2[c] < y4UpperBound[c])
						{
							lastShiftY[c] = y4UpperBound[c];
							lastShiftY2[c] = y4UpperBound[c];
						}
						isDragged = true;
					}
				}
		    }			
		}
		
		// The commit runs after all events so that it sees any OK press from this frame.
		if (vKeyInputOK) { // when key "OK" is clicked
			updateVKeyInputValue();
			isNegative = false;	
 		}
	}
	
	/**
	 * Rectangle test with exclusive edges, shifted by lastShiftX2; for the save button at shift 0,
	 * scaled x must lie strictly between 100 and 299.
	 */
	private boolean checkBound(TouchEvent event, int xShow, int yShow, int width, int height)
	{
		float eventX = event.x * scaledX;
		float eventY = event.y * scaledY;
		
		xShow = xShow + lastShiftX2;
		if(eventX > xShow &&
				eventX < (xShow + width - 1) &&
				eventY > yShow &&
				eventY < (yShow + height - 1))
			return true;
		else
			return false;
	}		
	
	/**
	 * Like checkBound but without the horizontal shift, because callers pass positions that
	 * already include it.
	 */
	private boolean checkIconBound(TouchEvent event, int xShow, int yShow, int width, int height)
	{
		float eventX = event.x * scaledX;
		float eventY = event.y * scaledY;
		
		if(eventX > xShow &&
				eventX < (xShow + width - 1) &&
				eventY > yShow &&
				eventY < (yShow + height - 1))
			return true;
		else
			return false;
	}		
	
	/**
	 * Tests only the horizontal band [x, x + width - 1] after shifting by lastShiftX2; any touch
	 * lower than the keypad's top edge is rejected first.
	 */
	private boolean inBounds2(TouchEvent event, int x, int width) {
		
		float eventX = event.x * scaledX;
		float eventY = event.y * scaledY;
		
		x = x + lastShiftX2;
		if(eventY > game.getFrameBufferHeight() - vKeyHeight)
			return false;
		else if(eventX > x &&
				eventX < (x + width - 1))
			return true;
		else
			return false;
	}
	
	/**
	 * Tests only the vertical band, shifted by the group's live vertical offset, and also rejects
	 * the keypad strip.
	 */
	private boolean inBounds3(TouchEvent event, int y, int height, int group) {
		
		float eventY = event.y * scaledY;
		
		y = y + lastShiftY2[group];
		if(eventY > game.getFrameBufferHeight() - vKeyHeight)
			return false;
		else if(eventY > y &&
				eventY < (y + height - 1))
			return true;
		else
			return false;
	}
	
	/**
	 * The first display spans x from 85 to 272 and the second from 287 to 369 (with vKeyWidth 75);
	 * the second can take focus only on decimal rows, and the method returns true if either
	 * display was hit.
	 */
	private boolean inTouchedInputDisplay(TouchEvent event) 
	{		
		boolean inTouched = true;
		
		float eventX = event.x * scaledX;
		float eventY = event.y * scaledY;
		
		if(eventX > (vKeyWidth + 10) &&
				eventX < (vKeyWidth + 10 + (int)(vKeyWidth * 2.5)) &&
				eventY > (game.getFrameBufferHeight() - vKeyHeight + 1 + 4) &&
				eventY < (game.getFrameBufferHeight() - vKeyHeight + 1 + 4 + vKeyHeight - 8)) {
			focusedInputDisplay1 = true;
			focusedInputDisplay2 = false;
		}
		else if(eventX > (vKeyWidth + 10 + (int)(vKeyWidth * 2.5) + 15) &&
				eventX < (vKeyWidth + 10 + (int)(vKeyWidth * 2.5) + 15 + (int)(vKeyWidth * 1.1)) &&
				eventY > (game.getFrameBufferHeight() - vKeyHeight + 1 + 4) &&
				eventY < (game.getFrameBufferHeight() - vKeyHeight + 1 + 4 + vKeyHeight - 8) &&
				getItemNumType0() == 1) {
			focusedInputDisplay1 = false;
			focusedInputDisplay2 = true;
		}
		else {
			inTouched = false;
		}
		
		return inTouched;		
	}	
	
	/**
	 * The keypad runs along the bottom edge: C at the far left, OK at the far right, and to the
	 * left of OK the digits 0, 9, 8, down to 1, each vKeyWidth wide.
	 */
	private boolean inTouchedVkey(TouchEvent event) 
	{		
		boolean inTouched = true;
		
		float eventX = event.x * scaledX;
		float eventY = event.y * scaledY;
		
		if(eventY > game.getFrameBufferHeight() - vKeyHeight + 1) {
			// key "C": clear input
			if(eventX > 0 &&
					eventX < vKeyWidth) {
				this.vKeyInputString = "";
				this.vKeyInputString2 = "";
				vKeyMessageString = "-5 ~ 200";
			}
			else if(eventX > game.getFrameBufferWidth() - vKeyWidth * 1 &&
					eventX < game.getFrameBufferWidth() - vKeyWidth * 0) {
				// key "OK"
				vKeyMessageString = "-5 ~ 200";
				vKeyInputOK = true;
			}
			else {
				// Key i covers x from width - 75 * (i + 2) to width - 75 * (i + 1) and yields 10 -
				// i, so i = 0 is the zero key (value 10) and i = 9 is 1.
				for(int i = 0; i < 10; i++) {
					if(eventX > game.getFrameBufferWidth() - vKeyWidth * (i + 2) &&// i=0 key 0
							eventX < game.getFrameBufferWidth() - vKeyWidth * (i + 1) &&
							this.vKeyInputString.length() < maxIntegerLength) {// legal
						vKeyMessageString = "";
						int tempInt = 10 - i;
						if(tempInt == 10) {// key "zero"
							// On true/false rows a press replaces the buffer with one value
							// instead of appending; the zero key stores "10", which later counts
							// as true because it is above 5.
							if (getItemNumType0() == 2) {
								if (focusedInputDisplay1) {
									this.vKeyInputString = ("" + tempInt);
								}
								if (focusedInputDisplay2) {
									this.vKeyInputString2 = ("" + tempInt);
								}
							}
							else {
								if (focusedInputDisplay1) {
									// Appends the character '0'.
									this.vKeyInputString += 0;
								}
								if (focusedInputDisplay2) {
									this.vKeyInputString2 += 0;
								}
							}
						}
						else {
							if (getItemNumType0() == 2) {
								if (focusedInputDisplay1) {
									this.vKeyInputString = ("" + tempInt);
								}
								if (focusedInputDisplay2) {
									this.vKeyInputString2 = ("" + tempInt);
								}
							}
							else {
								if (focusedInputDisplay1) {
									this.vKeyInputString += tempInt;
								}
								if (focusedInputDisplay2) {
									this.vKeyInputString2 += tempInt;
								}
							}
						}					
					}
				}
			}
		}
		else {
			inTouched = false;
		}
		
		return inTouched;		
	}
	
	/**
	 * The first branch handles decimal rows, and a commit with nothing typed, which changes
	 * nothing; the second parses the integer for true/false rows.
	 */
	private void updateVKeyInputValue() {
		if ((vKeyInputString == "") && (vKeyInputString2 == "") || getItemNumType0() == 1) {
			if (((vKeyInputString != "") || (vKeyInputString2 != "")) && (getItemNumType0() == 1))  {
				// Joins the two displays; for example, "12" and "5" give "12.5", only "5" in the
				// second gives ".5", and only "12" gives "12.", all of which Float.parseFloat
				// accepts.
				vKeyInputString = vKeyInputString + "." + vKeyInputString2;
				vKeyInputFloat = Float.parseFloat(vKeyInputString);
				if (isNegative) {
					if (vKeyInputFloat > 0) {
						vKeyInputFloat *= -1;
					}
				}
				if ((vKeyInputFloat < minInputValue[selectedRow - 1]) ||
						(vKeyInputFloat > maxInputValue[selectedRow - 1])) {
					vKeyMessageString = "-5 ~ 200";
				}
				else {
					updateType0Parameter();
				}
			}
		}
		else {
			vKeyInputInt = Integer.parseInt(vKeyInputString);
			if (isNegative) {
				if (vKeyInputInt > 0) {
					vKeyInputInt *= -1;
				}
			}
			// True/false rows use the absolute value, so a sign never turns a key value into
			// false.
			if (getItemNumType0() == 2) {
				if (vKeyInputInt < 0) {
					vKeyInputInt *= -1;
				}
			}
			// Values outside the row's range are not stored and bring back the range hint.
			if ((vKeyInputInt < minInputValue[selectedRow - 1]) ||
					(vKeyInputInt > maxInputValue[selectedRow - 1])){
				vKeyMessageString = "-5 ~ 200";
			}
			else {
				updateType0Parameter();
			}
		}
		// The commit state is reset whether or not the value was stored.
		vKeyInputOK = false;
		vKeyInputString = "";
		vKeyInputString2 = "";
		setY4UpperBound(selectedColumn);
	}
	
	/**
	 * Rows 1 and 2 take the float and rows 3 and 4 the integer; on rows 3 and 4, values 1 to 5
	 * mean false and anything else means true, so key 7 sets true.
	 */
	private void updateType0Parameter() {
		switch (selectedRow) {
		case 1:
			Parameter.soundStartTime[selectedColumn] = vKeyInputFloat;
			break;
		case 2:
			Parameter.soundWait[selectedColumn] = vKeyInputFloat;
			break;
		case 3:
			if (0 < vKeyInputInt && vKeyInputInt <= 5)
				Parameter.soundRepeat[selectedColumn] = false;
			else
				Parameter.soundRepeat[selectedColumn] = true;
			break;
		case 4:
			if (0 < vKeyInputInt && vKeyInputInt <= 5)
				Parameter.soundOnOff[selectedColumn] = false;
			else
				Parameter.soundOnOff[selectedColumn] = true;
			break;
		}
		// Pushes the group's full, updated parameter set into its SoundObject so that playback
		// uses it.
		soundObj[selectedColumn].UpdateParameter(Parameter.soundOnOff[selectedColumn], Parameter.soundWait[selectedColumn], 
				Parameter.soundStartTime[selectedColumn], Parameter.soundRepeat[selectedColumn]);
	}

	@Override
	public void present(float delta) 
	{
		Graphics g = game.getGraphics();
		// Draw order matters: the dividers and wood bars go over the billboards, and the keypad
		// and buttons are drawn last, on top.
		g.clear(0x99aabb);
		g.drawBitmap_Wallpaper(Assets.WallpaperPattern, Assets.WallpaperPattern.getWidth(), Assets.WallpaperPattern.getHeight());
				
		for (int i = 0; i < Parameter.TotalSoundNumber + 1; i++)
		{
			// Centers each icon in partition i and stores its x for the next update's icon hit
			// test.
			bmpX[i] = (lastShiftX2 + (partitionWidth / 2 - Assets.play.getWidth() / 2) + (partitionWidth * i));
			if (playSound[i])
			{
				g.drawPixmap(Assets.pause,  bmpX[i], upperBoundY + (partitionHeight - Assets.play.getHeight()) / 2);
			}
			else 
			{
				g.drawPixmap(Assets.play,  bmpX[i], upperBoundY + (partitionHeight - Assets.play.getHeight()) / 2);
			}
		}
		
		// The total sound count sits in partition 0 at the height of billboard row 2, with its
		// digits starting fontSize * 6 px to the right.
		g.drawPixmap(Assets.textSoundNumber, boundX + lastShiftX2, (partitionHeight + upperBoundY + fontSize * 2));
		String tempStr = "" + Parameter.TotalSoundNumber;
		ShowNumbersPixmap(g, (lastShiftX2 + boundX + (fontSize * 6)), (partitionHeight + upperBoundY + fontSize * 2), tempStr, 0);
		
		for (int i = 0; i < Parameter.ObjectGroupTotalNumber; i++)
		{
			showBillboards(g, i);
		}
		
		showSelectedBillboards(g, selectedColumn);
		
		for (int i = 0; i < Parameter.ObjectGroupTotalNumber; i++)
		{
			showTypeDefaultText(g, i);
		}
		
		// One divider and six wood bars, 120 px apart, for each partition boundary, including the
		// one past the last group.
		for (int i = 0; i < Parameter.ObjectGroupTotalNumber + 2; i++) {
			g.drawLine((partitionWidth * i) + lastShiftX2, 0, (partitionWidth * i) + lastShiftX2, g.getHeight(), 0xffff00bb);
			for (int j = 0; j < 6; j++) {
				g.drawPixmap(Assets.woodBar, (partitionWidth * i) + lastShiftX2, j * 120);
			}
		}
		
		int indicatX = 0;	
		int indicatY = 0;
		for (int i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
			if (Parameter.ObjectGroupTotalNumber > 1) {
				// The group's vertical offset as a fraction of its bound is mapped onto the frame
				// height less 21, then scaled into the area above the keypad.
				indicatY = (int) (((float)lastShiftY2[i] / y4UpperBound[i]) * (game.getFrameBufferHeight() - 21)) + 1;
				indicatY = (int) (indicatY * ((float)(game.getFrameBufferHeight() - vKeyHeight)/game.getFrameBufferHeight()));
				g.drawPixmap(Assets.ladybug, (partitionWidth * (i + 1)) + lastShiftX2 - 4, indicatY);
			}
		}
		if (Parameter.ObjectGroupTotalNumber > 1) {
			// lastShiftX2 / x4LeftBound runs from 0 at the left end to 1 at the right end and maps
			// onto x from 10 to width - 70; for example, -665 of -1330 lands halfway.
			indicatX = (int) (((float)lastShiftX2 / x4LeftBound) * (game.getFrameBufferWidth() - 70 - 10)) + 10;
			g.drawPixmap(Assets.indicatorLeaf, indicatX, 0);
		}
		
		showVKey(g);
		
		g.drawPixmap(Assets.savebutton, saveButtonX + lastShiftX2, saveButtonY);
		g.drawPixmap(Assets.backbutton, backButtonX + lastShiftX2, backButtonY);
	}
	
	/**
	 * The label may contain only digits, '-' and '.', because any other character makes
	 * Integer.parseInt throw; each character is drawn one fontSize step apart (half that for type
	 * 2).
	 */
	private void ShowNumbersPixmap(Graphics g, int xShow, int yShow, String label, int type) 
	{
		int strLength = label.length();
		String tmpStr = "";
		int tmpInt = 0;
		switch (type) {
		case 0: // integer
			for (int i = 0; i < strLength; i++)
			{
				if (label.charAt(i) != '-') {
					tmpStr = "" + label.charAt(i);
					tmpInt = Integer.parseInt(tmpStr);
					g.drawPixmap(Assets.numbers[tmpInt],  xShow + (i * fontSize), yShow);
				}
				else
					g.drawPixmap(Assets.negative,  xShow + (i * fontSize), yShow);
			}
			break;
		case 1: // float
			boolean afterDot = false;
			for (int i = 0; i < strLength; i++)
			{
				if (label.charAt(i) == '.' || label.charAt(i) == '-') {
					if (label.charAt(i) != '-') {
						g.drawPixmap(Assets.dot,  xShow + (i * fontSize), yShow);
						afterDot = true;
					}
					else
						g.drawPixmap(Assets.negative,  xShow + (i * fontSize), yShow);
				}
				else if (!afterDot) {
					tmpStr = "" + label.charAt(i);
					tmpInt = Integer.parseInt(tmpStr);
					g.drawPixmap(Assets.numbers[tmpInt],  xShow + (i * fontSize), yShow);
				}
				else {
					tmpStr = "" + label.charAt(i);
					tmpInt = Integer.parseInt(tmpStr);
					// Digits after the dot move left by fontSize minus the dot's width, so the
					// narrow dot leaves no gap.
					g.drawPixmap(Assets.numbers[tmpInt],  xShow + (i * fontSize) - (fontSize - Assets.dot.getWidth()), yShow);
				}
			}
			break;
		case 2: // float small
			afterDot = false;
			for (int i = 0; i < strLength; i++)
			{
				if (label.charAt(i) == '.' || label.charAt(i) == '-') {
					if (label.charAt(i) != '-') {
						// Type 2 draws at half scale, a quarter font lower, with the same gap
						// correction at half width.
						g.drawPixmap(Assets.dot,  xShow + (i * fontSize / 2), yShow + fontSize / 4, 0.5f);
						afterDot = true;
					}
					else
						g.drawPixmap(Assets.negative,  xShow + (i * fontSize / 2), yShow + fontSize / 4, 0.5f);
				}
				else if (!afterDot) {
					tmpStr = "" + label.charAt(i);
					tmpInt = Integer.parseInt(tmpStr);
					g.drawPixmap(Assets.numbers[tmpInt],  xShow + (i * fontSize / 2), yShow + fontSize / 4, 0.5f);
				}
				else {
					tmpStr = "" + label.charAt(i);
					tmpInt = Integer.parseInt(tmpStr);
					g.drawPixmap(Assets.numbers[tmpInt],  xShow + (i * fontSize / 2) - (fontSize / 2 - Assets.dot.getWidth()), yShow + fontSize / 4, 0.5f);
				}
			}
			break;
		}
	}
	
	/**
	 * Five rows: row 0 is the sound number, and rows 1 to 4 are start time, wait, repeat and
	 * on/off.
	 */
	private int getMaxBillboardRow() {
		return 5;
	}
	
	private void showBillboards(Graphics g, int group) {
		
		// Boards stack fontSize apart, from partitionHeight below the group's shifted top, one
		// pixel right of the partition edge.
		int bmpY2 = upperBoundY + (lastShiftY2[group]);
		
		int j = 0;
		int max_j = getMaxBillboardRow();
		while(j < max_j) {
			g.drawPixmap(Assets.woodBillboard, (partitionWidth*(group + 1)) + 1 + lastShiftX2, (partitionHeight + bmpY2 + fontSize * j));
			j++;
		}				
	}
	
	private void showSelectedBillboards(Graphics g, int group) {
		
		// The highlight band sits on the selected row of the selected group's billboard stack.
		int bmpY2 = upperBoundY + (lastShiftY2[group]) + selectedRow * fontSize;
		
		int billboardX = partitionWidth * (group + 1) + 1;
		
		g.drawRect((lastShiftX2 + billboardX), (partitionHeight + bmpY2), partitionWidth, fontSize, 0x33ff0099);
	}
	
	private void showVKey (Graphics g) {
		g.drawRect(0, game.getFrameBufferHeight() - vKeyHeight + 1, game.getFrameBufferWidth(), vKeyHeight, 0xaa77aa22);
		
		// On true/false rows the ten digit keys are drawn as two wide blocks: keys 0, 9, 8, 7, 6
		// under True and keys 5 to 1 under False, which matches the above-5-is-true rule.
		if (getItemNumType0() == 2) {
			g.drawRect(game.getFrameBufferWidth() - vKeyWidth * 1, game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth, vKeyHeight, 0xaa7700cc);
			g.drawRect(game.getFrameBufferWidth() - vKeyWidth * 6, game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth * 5, vKeyHeight, 0xaa7700cc);
			g.drawRect(game.getFrameBufferWidth() - vKeyWidth * 11, game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth * 5, vKeyHeight, 0xaa7700cc);
		}
		
		// i = 0 is OK, 1 to 10 are the digit keys, 11 is C at the left edge and 12 is the minus
		// sign at width - vKeyWidth * 12.
		for (int i = 0; i < 13; i++) {
			if (i == 11) {
				g.drawRect(0, game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth, vKeyHeight, 0xaa7700cc);
			}
			else if (i == 12) {
				g.drawRect(game.getFrameBufferWidth() - vKeyWidth * i, game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth, vKeyHeight, 0xaa7700cc);
			}
			else {
				if (getItemNumType0() != 2) {
					g.drawRect(game.getFrameBufferWidth() - vKeyWidth * (i + 1), game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth, vKeyHeight, 0xaa7700cc);
				}
			}
			
			if (i == 0) {
				g.drawPixmap(Assets.ok, game.getFrameBufferWidth() - vKeyWidth * (i + 1), game.getFrameBufferHeight() - fontSize);
			}
			else if (i == 11) {
				g.drawPixmap(Assets.c, 0, game.getFrameBufferHeight() - fontSize);
			}
			else if (i == 12) {
				g.drawPixmap(Assets.negative, game.getFrameBufferWidth() - vKeyWidth * i, game.getFrameBufferHeight() - fontSize);
			}
			else {
				if (getItemNumType0() != 2) {// 0 ~ 9
					int tmpInt = 0;
					// i = 1 would give 10; it is drawn as the 0 glyph, matching the zero key's
					// position in inTouchedVkey.
					if ((11 - i) != 10) {
						tmpInt = 11 - i;
					}
					g.drawPixmap(Assets.numbers[tmpInt], game.getFrameBufferWidth() - vKeyWidth * (i + 1), game.getFrameBufferHeight() - fontSize);
				}
			}
		}
		if (getItemNumType0() == 2) {
			g.drawPixmap(Assets.textTrue, game.getFrameBufferWidth() - vKeyWidth * 4, game.getFrameBufferHeight() - fontSize);
			g.drawPixmap(Assets.textFalse, game.getFrameBufferWidth() - vKeyWidth * 9, game.getFrameBufferHeight() - fontSize);
		}
		
		showInputDisplay(g);
		showInputNumber(g);
	}
	
	/**
	 * Draws the integer and fractional displays with an inner frame on the focused one, plus a
	 * small square between them as the decimal point.
	 */
	private void showInputDisplay(Graphics g) {
		g.drawRect(vKeyWidth + 10, game.getFrameBufferHeight() - vKeyHeight + 1 + 4, (int)(vKeyWidth * 2.5), vKeyHeight - 8, 0xaaff33cc);
		if (focusedInputDisplay1) {
			g.drawRect(vKeyWidth + 10 + 10, game.getFrameBufferHeight() - vKeyHeight + 1 + 4 + 10, (int)(vKeyWidth * 2.5) - 20, vKeyHeight - 8 - 20, 0xff0033ff);
		}
		g.drawRect(vKeyWidth + 10 + (int)(vKeyWidth * 2.5) + 15, game.getFrameBufferHeight() - vKeyHeight + 1 + 4, (int)(vKeyWidth * 1.1), vKeyHeight - 8, 0xaaff33cc);
		if (focusedInputDisplay2) {
			g.drawRect(vKeyWidth + 10 + (int)(vKeyWidth * 2.5) + 15 + 10, game.getFrameBufferHeight() - vKeyHeight + 1 + 4 + 10, (int)(vKeyWidth * 1.1) - 20, vKeyHeight - 8 - 20, 0xff0033ff);
		}
		
		g.drawRect(vKeyWidth + 10 + (int)(vKeyWidth * 2.5) + 4, game.getFrameBufferHeight() - 15, 7, 7, 0xff000000);
		
		// Because this runs every frame, a true/false row keeps focus on the integer display, so
		// digit presses go to vKeyInputString.
		if (getItemNumType0() != 1) {
			// cross out the decimal input display
			g.drawLine(vKeyWidth + 10 + (int)(vKeyWidth * 2.5) + 15, game.getFrameBufferHeight() - vKeyHeight + 1 + 4, (vKeyWidth + 9) * 2 + (int)(vKeyWidth * 2.5) + 15, game.getFrameBufferHeight() - 5, 0xff000000);
			g.drawLine((vKeyWidth + 9) * 2 + (int)(vKeyWidth * 2.5) + 15, game.getFrameBufferHeight() - vKeyHeight + 1 + 4, vKeyWidth + 10 + (int)(vKeyWidth * 2.5) + 15, game.getFrameBufferHeight() - 5, 0xff000000);
			focusedInputDisplay1 = true;
			focusedInputDisplay2 = false;
		}
	}
	
	private int getItemNumType0() {
		return (selectedRow == 0 || selectedRow == 1 || selectedRow == 2) ? 1 : 2;
	}
	
	private void showInputNumber(Graphics g) {
		// Typed input is shown only after a digit press has cleared the range hint.
		if (vKeyMessageString == "") {
			String tempStr;
			if(getItemNumType0() == 1) {
				if (isNegative) {
					tempStr = "-" + vKeyInputString + "." + vKeyInputString2;
				}
				else {
					tempStr = "" + vKeyInputString + "." + vKeyInputString2;
				}
				ShowNumbersPixmap(g, vKeyWidth + fontSize / 2, game.getFrameBufferHeight() - fontSize, tempStr, 2);
			}
			else {
				if (getItemNumType0() != 2) {
					if (isNegative) {
						tempStr = "-" + vKeyInputString + "." + vKeyInputString2;
					}
					else {
						tempStr = "" + vKeyInputString;
					}
					ShowNumbersPixmap(g, vKeyWidth + fontSize / 2, game.getFrameBufferHeight() - fontSize, tempStr, 2);
				}
				else {	
					int tmpShift4Y = 5;
					// On true/false rows the single stored key value is shown as True when above
					// 5, otherwise False.
					int tmpInt = Integer.parseInt(vKeyInputString);
					if (tmpInt < 0) {
						tmpInt *= -1;
					}
					if (tmpInt > 5) {
						g.drawPixmap(Assets.textTrue, vKeyWidth + fontSize - fontSize / 2, game.getFrameBufferHeight() - fontSize - fontSize / 4 + tmpShift4Y);
					}
					else {
						g.drawPixmap(Assets.textFalse, vKeyWidth + fontSize - fontSize / 2, game.getFrameBufferHeight() - fontSize - fontSize / 4 + tmpShift4Y);
					}
				}
			}
		}
		else {
			// On decimal rows the hint shows the row's minimum over its maximum, for example "0.0"
			// and "60.0", at half size.
			if (getItemNumType0() != 2) {
				String tempStr;
				int tmpShift4Y = -5;
				tempStr = "" + minInputValue[selectedRow - 1];
				ShowNumbersPixmap(g, vKeyWidth + fontSize / 4, game.getFrameBufferHeight() - fontSize - fontSize / 4 + tmpShift4Y, tempStr, 2);
				tempStr = "" + maxInputValue[selectedRow - 1];
				ShowNumbersPixmap(g, vKeyWidth + fontSize / 4, game.getFrameBufferHeight() - fontSize + fontSize / 4 + tmpShift4Y, tempStr, 2);
			}
		}
	}
	
	/**
	 * Writes each row's label and its current Parameter value in the same row order that
	 * updateType0Parameter edits; row 0 shows the number i + 1.
	 */
	private void showTypeDefaultText(Graphics g, int i) {
		int bmpY = upperBoundY + (lastShiftY2[i]);
		
		g.drawPixmap(Assets.textSoundNo, boundX + partitionWidth * (i+1) + lastShiftX2, (partitionHeight + bmpY));
		String tempStr = "" + (i + 1);
		ShowNumbersPixmap(g, (boundX + partitionWidth * (i+1) + lastShiftX2 + Assets.textSoundNo.getWidth()), (partitionHeight + bmpY), tempStr, 0);
		
		g.drawPixmap(Assets.textStartTime, boundX + partitionWidth * (i+1) + lastShiftX2, (partitionHeight + bmpY + fontSize * 1));
		tempStr = "" + Parameter.soundStartTime[i];
		ShowNumbersPixmap(g, (boundX + partitionWidth * (i+1) + lastShiftX2 + Assets.textStartTime.getWidth()), (partitionHeight + bmpY + fontSize * 1), tempStr, 1);
		
		g.drawPixmap(Assets.textRepeatTime, boundX + partitionWidth * (i+1) + lastShiftX2, (partitionHeight + bmpY + fontSize * 2));
		tempStr = "" + Parameter.soundWait[i];
		ShowNumbersPixmap(g, (boundX + partitionWidth * (i+1) + lastShiftX2 + Assets.textRepeatTime.getWidth()), (partitionHeight + bmpY + fontSize * 2), tempStr, 1);
	
		g.drawPixmap(Assets.textRepeating, boundX + partitionWidth * (i+1) + lastShiftX2, (partitionHeight + bmpY + fontSize * 3));
		if (Parameter.soundRepeat[i])
		{
			g.drawPixmap(Assets.textTrue, (boundX + partitionWidth * (i+1) + lastShiftX2 + Assets.textRepeating.getWidth()), (partitionHeight + bmpY + fontSize * 3));
		}
		else
		{
			g.drawPixmap(Assets.textFalse, (boundX + partitionWidth * (i+1) + lastShiftX2 + Assets.textRepeating.getWidth()), (partitionHeight + bmpY + fontSize * 3));
		}
		
		g.drawPixmap(Assets.textOnOff, boundX + partitionWidth * (i+1) + lastShiftX2, (partitionHeight + bmpY + fontSize * 4));
		if (Parameter.soundOnOff[i])
		{
			g.drawPixmap(Assets.textTrue, (boundX + partitionWidth * (i+1) + lastShiftX2 + Assets.textOnOff.getWidth()), (partitionHeight + bmpY + fontSize * 4));
		}
		else
		{
			g.drawPixmap(Assets.textFalse, (boundX + partitionWidth * (i+1) + lastShiftX2 + Assets.textOnOff.getWidth()), (partitionHeight + bmpY + fontSize * 4));
		}
	}

	@Override
	public void pause() 
	{	
		// Pauses every SoundObject when the screen is paused.
		for (int j = 0; j < Parameter.TotalSoundNumber; j++)
		{
			soundObj[j].pause();
		}
	}

	@Override
	public void resume() 
	{
	}

	@Override
	public void dispose() 
	{
	}

}
