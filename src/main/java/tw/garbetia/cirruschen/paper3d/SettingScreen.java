/*
 * Runs a settings editor screen laid out as a horizontally scrolling strip of columns. The first
 * column shows the background image with its size, the group count and four action buttons; each
 * further column lists one object group's parameters as rows that scroll vertically on their own.
 * update turns touch events into scroll offsets, a pending cell selection that is committed on
 * release, and presses on a bottom virtual keypad; after OK it calls updateVKeyInputValue, which
 * parses the typed digits, checks them against getMinInputValue and getMaxInputValue, and writes
 * the result into Parameter.objectGroup through the writer for the column's moving type. present
 * redraws everything each frame from the same shared offsets, so drawing and hit testing always
 * agree. A column's moving type decides how many rows it has, what each row index means, whether a
 * row takes an integer, a decimal or a true/false choice, and how far the column may scroll.
 */
package tw.garbetia.cirruschen.paper3d;

import java.util.List;

import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Input;
import tw.garbetia.cirruschen.framework.Input.TouchEvent;
import tw.garbetia.cirruschen.framework.Screen;

/**
 * Screen column 0 spans x from 0 to partitionWidth and holds the background summary and the
 * buttons; object group k is drawn in screen column k + 1, starting at partitionWidth * (k + 1).
 * Horizontal scroll is kept as two values: lastShiftX is the offset committed at the last release,
 * and lastShiftX2 is the offset in effect right now (committed plus the current drag). Every draw
 * call and hit test adds lastShiftX2, never lastShiftX. All positions are frame buffer pixels, so
 * raw touch coordinates are multiplied by scaledX and scaledY before any test.
 */
public class SettingScreen extends Screen {

	//game
	float scaledX = 1, scaledY = 1;
	//touch event
	int touchDownX = 0, touchDraggedX = 0, touchUpX = 0, shiftX = 0, lastShiftX = 0, lastShiftX2 = 0;
	/**
	 * System.nanoTime at the last touch down; the release compares against it to tell a press
	 * shorter than 100 ms from a longer one.
	 */
	long startTime = 0;
	float speed = 0;
	//Bounds
	int partitionWidth = 1000;
	/**
	 * Height of the image area at the top of every column. Each present call replaces it with the
	 * tallest of the background and each group's first frame, and rows start below it, so the 1000
	 * only matters for touches that arrive before the first frame is drawn.
	 */
	int partitionHeight = 1000;
	/**
	 * Height of the keypad strip along the bottom of the frame buffer; a touch below frame buffer
	 * height minus this value is a keypad touch and never selects a column or row.
	 */
	int vKeyHeight = 80;
	/**
	 * Width of one keypad key. Keys are counted from the right edge: OK in the last slot, then the
	 * ten digit keys, then the minus key twelve slots in, with the clear key alone at the far
	 * left.
	 */
	int vKeyWidth = 75;
	/**
	 * Subtracted from every vertical scroll limit so the last rows can be scrolled clear of the
	 * keypad strip. It also keeps each limit strictly negative, which the ladybug indicator in
	 * present relies on when it divides by the limit.
	 */
	int shift4VKey = 28;
	/**
	 * Left inset of row labels inside a group column and of the summary text in column 0.
	 */
	int boundX = 20;
	/**
	 * Top margin above the image area of every column; row positions and the image positions both
	 * add it.
	 */
	int upperBoundY = 10;
	/**
	 * Both the row height of the parameter lists and the horizontal advance of each full-size
	 * digit glyph; vertical scroll limits are counted in multiples of it.
	 */
	int fontSize = 64;
	/**
	 * Most negative value the committed horizontal offset may take. With more than one group the
	 * constructor makes it -721 - partitionWidth * (groups - 1); with one group or none it becomes
	 * 0, which pins the strip in place.
	 */
	int x4LeftBound = -721; //to be edited in constructor.
	/**
	 * The cell being edited: selectedColumn is a group index into the Parameter.objectGroup
	 * arrays, selectedRow a row of that group's list. Both change only on a release that is not
	 * treated as a drag.
	 */
	int selectedColumn = 0;
	int selectedRow = 0;
	/**
	 * Candidate cell found at touch down; it is copied into selectedColumn and selectedRow on
	 * release only if the gesture was not a drag.
	 */
	int tmpSelectedColumn = 0;
	int tmpSelectedRow = 0;
	/**
	 * Set by a vertical drag inside a group column; while true, a release neither commits the
	 * candidate cell nor plays key feedback. It is cleared only by a touch down inside a group
	 * column or by a release within 100 ms of its touch down.
	 */
	boolean isDragged = false;
	//Matrix Keyboard
	String vKeyInputString = "";
	/**
	 * vKeyInputString, above, collects the integer digits shown in the first display; this one
	 * collects the fraction digits shown in the second display. They are joined with a dot on OK,
	 * and only for rows that take a decimal. Every reset assigns the literal "", which matters
	 * because the emptiness checks compare with == against that literal.
	 */
	String vKeyInputString2 = "";
	/**
	 * Maximum number of characters vKeyInputString may hold before digit keys are ignored. The
	 * check always looks at the integer string, even when the fraction display has focus.
	 */
	int maxIntegerLength = 4;
	/**
	 * Mode flag for the keypad readout. While it is non-empty, showInputNumber shows the selected
	 * row's allowed minimum and maximum; a digit key empties it so that the typed value is shown
	 * instead. Within this class its text is never drawn, only compared with "".
	 */
	String vKeyMessageString = "-5 ~ 200";
	float minInputValue = -100;
	float  maxInputValue = 200;
	/**
	 * Set by the OK key while events are being handled and consumed once at the end of update,
	 * after every event in the batch has been processed.
	 */
	boolean vKeyInputOK = false;
	/**
	 * Last parsed integer entry; the writers read it for integer rows and true/false rows.
	 */
	int vKeyInputInt = 0;
	/**
	 * Last parsed decimal entry; the writers read it for decimal rows such as the frame refresh
	 * times and travel times.
	 */
	float vKeyInputFloat = 0;
	/**
	 * Which input display receives digit keys. Every assignment sets the two as an opposite pair.
	 * showInputDisplay forces the first display on every frame in which the selected row is not a
	 * decimal row.
	 */
	boolean focusedInputDisplay1 = true, focusedInputDisplay2 = false;
	/**
	 * Toggled by the minus key and applied only when OK is pressed; update clears it after each
	 * OK, whether the value was accepted or not, so a sign never carries over to the next entry.
	 */
	boolean isNegative = false;
	//button
	int saveButtonX = 30, saveButtonY = 560, saveButtonWidth = 200, saveButtonHeight = 64;
	/**
	 * The four buttons sit in column 0 at fixed frame buffer positions. present draws them and
	 * checkBound tests them with the same lastShiftX2 added to x, so they scroll away horizontally
	 * with column 0 but never move vertically.
	 */
	int setSoundButtonX = 280, setSoundButtonY = 560, setSoundButtonWidth = 200, setSoundButtonHeight = 64;
	int previewButtonX = 530, previewButtonY = 560, previewButtonWidth = 200, previewButtonHeight = 64;
	int backButtonX = 780, backButtonY = 560, backButtonWidth = 200, backButtonHeight = 64;
	

	
	/**
	 * One flag per group: true from a touch down that lands inside that group's column until the
	 * next release. Only flagged columns react to vertical drags.
	 */
	boolean []isPartitionTouchDown;
	/**
	 * Raw y of the touch down that started the current vertical gesture, one entry per group; both
	 * the drag and the release measure their displacement from it.
	 */
	int[] touchDownY;
	int[] touchDraggedY;
	int[] touchUpY;
	/**
	 * shiftY is the live vertical drag displacement in frame buffer pixels. lastShiftY holds each
	 * column's committed vertical offset, and lastShiftY2 the offset in effect now, which drawing
	 * and row hit tests use. Drag and release both clamp these to y4UpperBound..0.
	 */
	int[] shiftY;
	int[] lastShiftY;
	int[] lastShiftY2;
	/**
	 * The most negative vertical offset allowed for each column: how far up it may scroll, as
	 * x4LeftBound is how far left the columns may scroll.
	 */
	int[] y4UpperBound;
	
	/**
	 * Builds the per-group arrays, sized by Parameter.ObjectGroupTotalNumber as it stands when the
	 * screen is created, and computes both scroll limits. The arrays keep that length for the life
	 * of this instance.
	 */
	public SettingScreen (Game game) {
		super(game);
		
		// Converts touch units to frame buffer pixels. Example: a 1280-pixel wide frame buffer
		// over a displayWidth of 640 gives scaledX = 2, so a touch at x 100 is tested as 200.
		scaledX = (float)game.getFrameBufferWidth() / Parameter.displayWidth;
		scaledY = (float)game.getFrameBufferHeight() / Parameter.displayHeight;
		
		// Example: with 3 groups the limit is -721 - 1000 * 2 = -2721. With 1 group or none it is
		// 0, and the clamps in update then hold the horizontal offset at 0.
		x4LeftBound = Parameter.ObjectGroupTotalNumber <= 1 ? 0 : x4LeftBound - partitionWidth * (Parameter.ObjectGroupTotalNumber - 1); 

		
		// Y part
		isPartitionTouchDown = new boolean[Parameter.ObjectGroupTotalNumber];
		for (int i = 0; i < Parameter.ObjectGroupTotalNumber; i++)
			isPartitionTouchDown[i] = false;
		
		touchDownY = new int[Parameter.ObjectGroupTotalNumber];
		touchDraggedY = new int[Parameter.ObjectGroupTotalNumber];
		touchUpY = new int[Parameter.ObjectGroupTotalNumber];
		shiftY = new int[Parameter.ObjectGroupTotalNumber];
		lastShiftY = new int[Parameter.ObjectGroupTotalNumber];
		lastShiftY2 = new int[Parameter.ObjectGroupTotalNumber];
		y4UpperBound = new int[Parameter.ObjectGroupTotalNumber];
		
		// Each group's scroll limit depends on its own moving type, so it is computed per group;
		// the same helper runs again after every OK, because row 1 can change a column's type.
		for (int i = 0; i < Parameter.ObjectGroupTotalNumber; i++)
			setY4UpperBound(i);
		
	}
	
	/**
	 * Sets how far group i's column may scroll upward: a negative row multiple of fontSize for the
	 * group's moving type, minus shift4VKey. Example: moving type 4 gives 64 * -15 - 28 = -988, so
	 * that column's offset is kept between -988 and 0. A type without a case, such as 3, gets 0 -
	 * 28 = -28.
	 */
	private void setY4UpperBound(int i)
	{
		// Each multiplier is smaller than the row count getMaxBillboardRow gives the same type,
		// since the first rows are visible without scrolling; for example type 8 has 22 rows but
		// scrolls by only 17 row heights.
		switch (Parameter.objectGroup.MovingType[i])
		{
		case 0:
			y4UpperBound[i] = fontSize * (-6);
			break;
		
		case 1 : 
			y4UpperBound[i] = fontSize * (-8);
			break;
			
		case 2 : //no type2 setting
			y4UpperBound[i] = fontSize * (-8);
			break;
			
		case 4 :
			y4UpperBound[i] = fontSize * (-15);
			break;
			
		case 5 :
			y4UpperBound[i] = fontSize * (-14);
			break;
			
		case 6 :
			y4UpperBound[i] = fontSize * (-11);
			break;
			
		case 7 :
			y4UpperBound[i] = fontSize * (-13);
			break;
			
		case 8 :
			y4UpperBound[i] = fontSize * (-17);
			break;
			
		default :
			y4UpperBound[i] = 0;
			break;
		}
		
		//leave room for the virtual keyboard
		y4UpperBound[i] -= shift4VKey;
	}

	
	/**
	 * Processes every pending touch event in order, then applies a pending OK. The three event
	 * types are tested with separate ifs, and a single event matches only one of them. A
	 * navigation button switches screens and returns at once, so the rest of the batch and the
	 * pending-OK step are skipped for this screen.
	 */
	@Override
	public void update(float deltaTime) {
		// Events are processed strictly in arrival order, because a drag or release reads the
		// start point and timestamp that the preceding touch down stored in the shared fields.
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		
		int len = touchEvents.size();
		TouchEvent event;
		for (int i = 0; i < len; i++) {
			event = touchEvents.get(i);
			// Release: commits the horizontal and vertical scroll, clears the per-column touch
			// flags, commits the candidate cell if the gesture was not a drag, and passes the
			// release point to the keypad and input display hit tests.
			if (event.type == TouchEvent.TOUCH_UP)
			{
				// Milliseconds since the touch down: nanoseconds divided by 1,000,000. Example: a
				// press held for 80,000,000 ns gives 80 ms.
				float deltaTime2 = (System.nanoTime() - startTime)/(1000000.0f);
				// A press shorter than 100 ms counts as a tap even if the finger moved, so the
				// selection commit and the key feedback below still happen for it.
				if(deltaTime2 < 100)
				{
					isDragged = false;
				}
				// Only the release x feeds the horizontal commit; each touched column reads the
				// release y separately in the loop below.
				touchUpX = event.x;
				speed = ((touchUpX - touchDownX) / deltaTime2) /3.0f;
				//dead zone
				if(speed < 1 && speed > -1)
					speed = 0;
				
				// A release less than 100 ms after touch down counts as a flick, and the
				// horizontal displacement is applied three times. Example: a 50 ms swipe of -200
				// px moves lastShiftX by -600 before clamping. The displacement is scaled to the
				// frame buffer, as the hit tests are. Vertical scrolling gets no multiplier.
				int shiftTimes = 1;
				if(deltaTime2 < 100)
					shiftTimes = 3;
				
				//X part
				lastShiftX += (touchUpX - touchDownX) * scaledX * shiftTimes;
				// On release there is no overshoot: the offset is clamped to x4LeftBound..0, so
				// any overshoot of up to 100 pixels shown while dragging springs back here.
				lastShiftX2 = lastShiftX;
				
				if(lastShiftX2 > 0) //left bound
				{
					// Releasing past the start pins both the committed and the live offset at 0,
					// so column 0's left edge lines up with x 0.
					lastShiftX = 0;
					lastShiftX2 = 0;
				}
				
				// When x4LeftBound is 0 (one group or none), this check and the one above together
				// pin the offset at 0.
				if(lastShiftX2 < x4LeftBound) //right bound
				{
					lastShiftX = x4LeftBound;
					lastShiftX2 = x4LeftBound;
				}
				//Y part
				for (int j = 0; j < Parameter.ObjectGroupTotalNumber; j++) {
				
					// Only columns touched down at the start of this gesture take the vertical
					// commit; the others keep their offsets.
					if(isPartitionTouchDown[j])
					{
						// The release y becomes the end point of this column's vertical gesture.
						touchUpY[j] = event.y;
					
						// Vertical displacement is scaled by scaledY only, with no quick-press
						// multiplier, and then added to this column's committed offset.
						lastShiftY[j] += (touchUpY[j] - touchDownY[j]) * scaledY;
						lastShiftY2[j] = lastShiftY[j];
					
						if(lastShiftY2[j] > 0)  //upper bound
						{
							lastShiftY[j] = 0;
							lastShiftY2[j] = 0;
						}
					
						// y4UpperBound is negative, so this check limits upward scrolling.
						// Example: a limit of -988, a committed offset of -900 and a 150-pixel
						// upward release give -1050, which is stored as -988.
						if(lastShiftY2[j] < y4UpperBound[j]) //lower bound
						{
							lastShiftY[j] = y4UpperBound[j];
							lastShiftY2[j] = y4UpperBound[j];
						}
					}
				}
			
				// The flags are cleared after the vertical commit so that the next gesture starts
				// with no column taking vertical drags until a new touch down flags one.
				for (int j = 0; j < Parameter.ObjectGroupTotalNumber; j++)
					isPartitionTouchDown[j] = false;
				
				// The candidate cell from the touch down becomes the selection only for a release
				// that is not a drag.
				if(isDragged == false)
				{
					// Releasing on the same cell again leaves the typed digits and the focus
					// alone. Moving to another cell clears both input strings, returns focus to
					// the first display and puts the readout back into range mode.
					if(selectedColumn != tmpSelectedColumn || selectedRow != tmpSelectedRow)
					{
						selectedColumn = tmpSelectedColumn;
						selectedRow = tmpSelectedRow;
						vKeyMessageString = "-5 ~ 200";
						focusedInputDisplay1 = true;
						focusedInputDisplay2 = false;
						vKeyInputString = "";
						vKeyInputString2 = "";
					}
				}
				
				// inTouchedVkey is evaluated first, so a key press in the strip is applied on
				// every release, even after a drag; isDragged only decides whether sound and
				// vibration follow.
				if(inTouchedVkey(event) && isDragged == false)
				{
					Assets.keySound.play(1);
					game.doVibration(150);
				}
				
				// Same pattern for the two input displays: the hit test itself moves the focus,
				// and feedback is skipped after a drag. A release on the fraction display counts
				// only while the selected row takes a decimal. A release on a display also lies
				// inside the keypad strip, so both hit tests above report it.
				if(inTouchedInputDisplay(event) && isDragged == false)
				{
					Assets.keySound.play(1);
					game.doVibration(150);
				}
			}
			
			// Touch down: starts timing, records the start x, and finds which group column and
			// row, if any, lie under the finger. The buttons are tested here at touch down, not at
			// release.
			if (event.type == TouchEvent.TOUCH_DOWN)
			{
				// Stored in raw touch units; the drag and the release both scale the difference by
				// scaledX.
				touchDownX = event.x;
				// Nanosecond timestamp, so that the release can measure how long the finger stayed
				// down.
				startTime = System.nanoTime();
				

				//find selected column !!!!
				for (int j = 0; j < Parameter.ObjectGroupTotalNumber; j++) {
					
					// Group j lives in screen column j + 1, because screen column 0 holds the
					// background summary. Column bands do not overlap, so at most one j can match.
					if(inBounds2(event, 
							partitionWidth * (j + 1),  
							partitionWidth ))
					{
						// A new touch inside a group column starts a fresh gesture, so it clears
						// any drag state left from an earlier one.
						isDragged = false;

						//find row
						isPartitionTouchDown[j] = true;
						// Raw y of this touch down, the reference point for both the live drag and
						// the release commit of this column.
						touchDownY[j] = event.y;
						// The column becomes the candidate as soon as the touch lands in it,
						// before the row search.
						tmpSelectedColumn = j;
						// The row count follows the column's moving type, e.g. 22 rows for type 8
						// and 3 for a type without a case.
						int maxRow = getMaxBillboardRow(j);
						// Row jj starts at partitionHeight + upperBoundY + jj * fontSize in the column's
						// scrolled space. If the touch hits no row, tmpSelectedRow keeps its
						// previous value while tmpSelectedColumn already points at j.
						for(int jj = 0; jj < maxRow; jj++)
						{
							// Row bands do not overlap, so at most one jj matches; a touch in the
							// image area above the rows matches none.
							if(inBounds3(event, partitionHeight + upperBoundY + fontSize * jj, fontSize, j))
								tmpSelectedRow = jj;
						}
					}
				}
				
				// Save writes the current Parameter values to parameter.txt through the
				// framework's file helper and stays on this screen, so the loop goes on with the
				// next events.
				if(checkBound(event, saveButtonX, saveButtonY, saveButtonWidth, saveButtonHeight)){
					game.getFileIO().saveTextDataPaper3D("parameter.txt");
					game.doVibration(150);
				}
				
				// Each navigation button swaps the screen and returns immediately, so later events
				// in this batch and a pending OK are not handled by this screen.
				if(checkBound(event, setSoundButtonX, setSoundButtonY, setSoundButtonWidth, setSoundButtonHeight)){
					game.doVibration(150);
					game.setScreen(new LoadingSettingSoundScreen(game));
					return;
				}
				
				if(checkBound(event, previewButtonX, previewButtonY, previewButtonWidth, previewButtonHeight)){
					game.doVibration(150);
					game.setScreen(new LoadingSimplePreviewScreen(game));
					return;
				}
				
				if(checkBound(event, backButtonX, backButtonY, backButtonWidth, backButtonHeight)){
					game.doVibration(150);
					game.setScreen(new LoadingMainMenuScreen(game));
					return;
				}
				
			}
			// Drag: previews the scroll offsets in lastShiftX2 and lastShiftY2 from the distance
			// since touch down; the committed offsets are normally left for the release.
			if(event.type == TouchEvent.TOUCH_DRAGGED)
			{
				touchDraggedX = event.x;
				// Scaled to frame buffer pixels and truncated to an int. Example: a raw 33-pixel
				// drag at scaledX 1.5 gives (int) 49.5 = 49.
				shiftX = (int)((touchDraggedX - touchDownX) * scaledX);
				// The live offset is the committed offset plus this drag, recomputed from scratch
				// on each drag event rather than accumulated.
				lastShiftX2 = lastShiftX + shiftX;
				
				// With more than one group the drag may overshoot either end by 100 pixels, and
				// the release clamp takes that overshoot away. With one group or none the drag is
				// held to x4LeftBound..0, which is the single value 0.
				if (Parameter.ObjectGroupTotalNumber > 1) {
					if(lastShiftX2 > 100) //left bound
					{
						lastShiftX = 100;
						lastShiftX2 = 100;
					}
					
					// Example with three groups: x4LeftBound is -2721, so the drag may reach -2821
					// before it is held.
					if(lastShiftX2 < x4LeftBound - 100) //right bound
					{
						lastShiftX = x4LeftBound - 100;
						lastShiftX2 = x4LeftBound - 100;
					}
				}
				else 
				{
					// One group or none: x4LeftBound is 0, so these two checks keep the live
					// offset at 0 and the strip does not move.
					if (lastShiftX2 > 0) // left bound
					{
						lastShiftX = 0;
						lastShiftX2 = 0;
					}

					if (lastShiftX2 < x4LeftBound) // right bound
					{
						lastShiftX = x4LeftBound;
						lastShiftX2 = x4LeftBound;
					}
				}
				
				for (int j = 0; j < Parameter.ObjectGroupTotalNumber; j++) {
					
				
					// Only the column touched down at the start of this gesture scrolls
					// vertically, clamped between its y4UpperBound and 0 with no overshoot.
					if(isPartitionTouchDown[j])
					{	
						touchDraggedY[j] = event.y;
						// Displacement since this column's touch down, scaled to frame buffer
						// pixels and truncated.
						shiftY[j] = (int)((touchDraggedY[j] - touchDownY[j]) * scaledY);
						lastShiftY2[j] = lastShiftY[j] + shiftY[j];
					
						if(lastShiftY2[j] > 0)  //upper bound
						{
							lastShiftY[j] = 0;
							lastShiftY2[j] = 0;
						}
					
						if(lastShiftY2[j] < y4UpperBound[j]) //lower bound
						{
							lastShiftY[j] = y4UpperBound[j];
							lastShiftY2[j] = y4UpperBound[j];
						}
						
						// Any vertical drag event of a touched column marks the gesture as a drag,
						// however small the movement; a release within 100 ms still overrides it.
						isDragged = true;
					}
				}
			}
		}
		
		// Applied once per update, after all events, so the digits are read as they stand at the
		// end of the batch, including any typed after OK in the same batch.
		if(vKeyInputOK)
		{
			updateVKeyInputValue();
			// The sign applies to one entry only and is cleared even when the entry was rejected
			// as out of range.
			isNegative = false;
		}
	}
	
	 
	
	/**
	 * Tests a touch against a button rectangle at (xShow, yShow) in column 0, moved horizontally
	 * by lastShiftX2 but not vertically. Both edges are exclusive and the far edges lose one more
	 * pixel: with lastShiftX2 at 0, the 200 by 64 save button accepts scaled x strictly between 30
	 * and 229 and scaled y strictly between 560 and 623.
	 */
	private boolean checkBound(TouchEvent event, 	int xShow, int yShow, int width, int height)
	{
		float eventX = event.x * scaledX, eventY = event.y * scaledY;
		
		if(eventX > xShow + lastShiftX2 &&
			eventX < xShow + width + lastShiftX2 - 1 &&
			eventY > yShow &&
			eventY < yShow + height - 1 )
			return true;
		else
			return false;	
	}
	
	/**
	 * Tests whether a touch falls in the vertical band that starts at x before scrolling and is
	 * width pixels wide, at any height above the keypad strip, with the same exclusive-edge rule
	 * as checkBound. The keypad check comes first, so a keypad touch never selects a column.
	 */
	private boolean inBounds2(TouchEvent event, int x, int width) {
		float eventX = event.x * scaledX, eventY = event.y * scaledY;
		
		if(eventY > game.getFrameBufferHeight() - vKeyHeight) //in the keyboard layer
			return false;
		else
		{
			if(eventX > x + lastShiftX2 &&
			   eventX < x + lastShiftX2 + width -1)
				return true;
			else
				return false;
		}
	}
	
	/**
	 * Tests whether a touch falls in the horizontal band of one row of group ii's column, with y
	 * moved by that column's live offset lastShiftY2[ii]; x is not checked, since the caller has
	 * already matched the column. Example: row 2 with partitionHeight 480, upperBoundY 10,
	 * fontSize 64 and an offset of -128 spans 490 to 553, both exclusive.
	 */
	private boolean inBounds3(TouchEvent event,  int y, int height, int ii) {
		float eventY = event.y * scaledY;
		
		if(eventY > game.getFrameBufferHeight() - vKeyHeight) //in the keyboard layer
			return false;
		else
		{
			if(eventY > y + lastShiftY2[ii] &&
			   eventY < y + lastShiftY2[ii] + height -1)
				return true;
			else
				return false;
		}
	}
	
	/**
	 * Hit-tests the two input displays in the keypad strip, moves the focus to the one touched and
	 * returns whether either was hit. With vKeyWidth 75 the integer display spans x 85 to 272 and
	 * the fraction display x 287 to 369, both between frame buffer height minus 75 and minus 3.
	 * The fraction display is only accepted while the selected row takes a decimal, so integer and
	 * true/false rows keep focus on the first display.
	 */
	private boolean inTouchedInputDisplay(TouchEvent event) {
		float eventX = event.x * scaledX, eventY = event.y * scaledY;

		if (eventX > vKeyWidth + 10 
				&& eventX < (vKeyWidth + 10) + (int)(vKeyWidth * 2.5) 
				&& eventY > game.getFrameBufferHeight() - vKeyHeight + 1 + 4
				&& eventY < game.getFrameBufferHeight() - vKeyHeight + 1 + 4 + vKeyHeight - 8) {
			focusedInputDisplay1 = true;
			focusedInputDisplay2 = false;
			return true;
		} else if (eventX > vKeyWidth + 10 + (int)(vKeyWidth * 2.5) + 15 
				&& eventX < (vKeyWidth + 10) + (int)(vKeyWidth * 2.5) + 15 + (int)(vKeyWidth * 1.1)
				&& eventY > game.getFrameBufferHeight() - vKeyHeight + 1 + 4
				&& eventY < game.getFrameBufferHeight() - vKeyHeight + 1 + 4 + vKeyHeight - 8
				&& getItemNumType() == 1) {
			focusedInputDisplay1 = false;
			focusedInputDisplay2 = true;
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Applies a release in the keypad strip and returns true for any point in the strip, whether
	 * or not it lies on a key, which is what makes the caller play feedback. The clear key at the
	 * far left empties both strings, the rightmost key requests OK, the key twelve slots from the
	 * right toggles the sign except on true/false rows, and the ten slots between them are digits.
	 */
	private boolean inTouchedVkey(TouchEvent event) {
		float eventX = event.x * scaledX, eventY = event.y * scaledY;
		int tempInt;
		if(eventY > game.getFrameBufferHeight() - vKeyHeight + 1) //in the keyboard layer
		{
			if(eventX > 0 &&
				eventX < vKeyWidth)
			{
				// Clear resets both digit strings and puts the readout back into range mode, but
				// leaves the sign and the focus as they are.
				vKeyInputString = "";
				vKeyInputString2 = "";
				vKeyMessageString = "-5 ~ 200";
			}
			else if (eventX > game.getFrameBufferWidth() - vKeyWidth * 1 &&
			         eventX < game.getFrameBufferWidth() - vKeyWidth * 0) 
			{
				//input ok
				vKeyMessageString = "-5 ~ 200";
				// Only a request: the value is parsed and stored later in update, after the rest
				// of the event batch.
				vKeyInputOK = true;
			}
			else if (eventX > game.getFrameBufferWidth() - vKeyWidth * 12 &&
			         eventX < game.getFrameBufferWidth() - vKeyWidth * 11 &&
			         getItemNumType() != 2) 
			{
				//negative + -
				isNegative = ! isNegative;
			}
			else
			{
				// Slot i, counted from the right with i = 0 next to OK, produces the value 10 - i,
				// so from left to right the keys read 1 to 9 and then 0, value 10 being the 0 key.
				// Example: a touch between width - 4 * vKeyWidth and width - 3 * vKeyWidth is i =
				// 2, value 8. No digit is taken once vKeyInputString holds maxIntegerLength
				// characters.
				for(int i = 0; i < 10; i++)
				{
					if(eventX > game.getFrameBufferWidth() - vKeyWidth * (i + 2) &&
					   eventX < game.getFrameBufferWidth() - vKeyWidth * (i + 1) &&
					   vKeyInputString.length() < maxIntegerLength) // 0 ~ 9 button
					{
						//numbers
						vKeyMessageString = "";
						// Value from 1 to 10 for this key; the true/false branches store it as it
						// is, while number rows read 10 as a 0 digit.
						tempInt = 10 - i;
						// The 0 key: on true/false rows the string becomes "10", a value above 5
						// that reads as true; on number rows a single 0 digit is appended to the
						// focused display.
						if(tempInt == 10)
						{
							if (getItemNumType() == 2) 
							{ 
								// true or false
								// true
								if (focusedInputDisplay1)
									vKeyInputString = "" + tempInt;

								// false
								if (focusedInputDisplay2)
									vKeyInputString2 = "" + tempInt;
							} 
							else 
							{
								// normal number input
								if (focusedInputDisplay1)
									vKeyInputString += 0;

								if (focusedInputDisplay2)
									vKeyInputString2 += 0;
							}
						}
						else
						{
							// The other digit keys: on true/false rows the string is replaced by
							// the single digit, so only the last key pressed counts, 1 to 5
							// reading as false and 6 to 9 as true; on number rows the digit is
							// appended to whichever display has focus.
							if (getItemNumType() == 2) 
							{
								// true or false
								// true
								if (focusedInputDisplay1)
									vKeyInputString = "" + tempInt;

								// false
								if (focusedInputDisplay2)
									vKeyInputString2 = "" + tempInt;
							} 
							else 
							{
								// normal number input
								if (focusedInputDisplay1)
									vKeyInputString += tempInt;

								if (focusedInputDisplay2)
									vKeyInputString2 += tempInt;
							}
						}
					}
				}
			}

			// Every point in the strip is reported as handled, on a key or not.
			return true;
		} 
		else
		{
			return false;
		}
	}
	
	/**
	 * Turns the typed digits into a value for the selected cell and stores it if it lies in that
	 * cell's range. Decimal rows parse the integer and fraction strings joined by a dot; all other
	 * rows parse only the integer string. Afterwards it always clears both strings and vKeyInputOK
	 * and recomputes the selected column's scroll limit.
	 */
	private void updateVKeyInputValue()
	{
	
		// Both strings empty, or a decimal row, takes the first branch; inside it only a decimal
		// row with at least one non-empty string is parsed, so an empty entry stores nothing for
		// any kind of row. The emptiness tests compare references with the literal "", the same
		// literal every reset assigns.
		if ((vKeyInputString == "" && vKeyInputString2 == "") || getItemNumType() == 1) 
		{
			if ((vKeyInputString != "" || vKeyInputString2 != "") && getItemNumType() == 1) 
			{
				// is float
				vKeyInputString = vKeyInputString + "." + vKeyInputString2;

				// Example: integer "12" and fraction "5" give "12.5"; an empty fraction gives
				// "12." and an empty integer part gives ".5", and Float.parseFloat accepts both
				// forms. The following sign step negates only a positive value, so a typed 0 stays
				// 0.
				vKeyInputFloat = Float.parseFloat(vKeyInputString);

				// check if is negative
				if (isNegative && vKeyInputFloat > 0)
					vKeyInputFloat *= -1;

				// The range depends on the row and on the column's current moving type. The writer
				// is chosen by that same current type, before any type change this entry makes;
				// types 1 and 2 share a writer, and any type without a case, such as 3, uses the
				// default writer. An out-of-range value is dropped and the readout returns to
				// range mode.
				if (vKeyInputFloat >= getMinInputValue(selectedRow, selectedColumn)
						&& vKeyInputFloat <= getMaxInputValue(selectedRow, selectedColumn)) 
				{
					// edit global parameter
					switch (Parameter.objectGroup.MovingType[selectedColumn]) {
					case 0:
						// moving type 0
						updateType0Parameter();
						break;

					case 1:
						// moving type 1
						updateType1Parameter();
						break;
						
					case 2 :
						//no type2 setting !
						updateType1Parameter();
						break;

					case 4:
						// moving type 4
						updateType4Parameter();
						break;

					case 5:
						// moving type 5
						updateType5Parameter();
						break;

					case 6:
						// moving type 6
						updateType6Parameter();
						break;

					case 7:
						// moving type 7
						updateType7Parameter();
						break;

					case 8:
						// moving type 8
						updateType8Parameter();
						break;
						
					default:
						updateTypeDefaultParameter();
						break;
					}
					
					
				} 
				else 
				{
					// invalid input
					vKeyMessageString = "-5 ~ 200";
				}
			}
		}
		else
		{
				// is integer or true or false
				vKeyInputInt = Integer.parseInt(vKeyInputString);

				// check if is negative
				if (isNegative && vKeyInputInt > 0)
					vKeyInputInt *= -1;
				
				// true or false values are never negative
				if (getItemNumType() == 2  && vKeyInputInt < 0)
					vKeyInputInt *= -1;

				// The integer string has already been parsed, given the sign, and made positive
				// for true/false rows. Those rows' ranges are 1 to 10, exactly the values the ten
				// keys produce, so a true/false entry always passes this check; an integer row
				// such as quantity (0 to 150) rejects a typed 200.
				if (vKeyInputInt >= getMinInputValue(selectedRow, selectedColumn)
						&& vKeyInputInt <= getMaxInputValue(selectedRow, selectedColumn)) 
				{
					// edit global parameter
					switch (Parameter.objectGroup.MovingType[selectedColumn]) {
					case 0:
						// moving type 0
						updateType0Parameter();
						break;

					case 1:
						// moving type 1
						updateType1Parameter();
						break;
						
					case 2 :
						//no type2 setting
						updateType1Parameter();
						break;	

					case 4:
						// moving type 4
						updateType4Parameter();
						break;

					case 5:
						// moving type 5
						updateType5Parameter();
						break;

					case 6:
						// moving type 6
						updateType6Parameter();
						break;

					case 7:
						// moving type 7
						updateType7Parameter();
						break;

					case 8:
						// moving type 8
						updateType8Parameter();
						break;
						
					default:
						updateTypeDefaultParameter();
						break;
					}
					
					
				} 
				else 
				{
					// invalid input
					vKeyMessageString = "-5 ~ 200";
				}
		}

		// reset input string
		vKeyInputOK = false;
		// Cleared on every OK, valid or not, so the next digits start a fresh entry.
		vKeyInputString = "";
		vKeyInputString2 = "";
		
		// Row 1 may have just changed the column's moving type, and with it the column's row
		// count, so the scroll limit is recomputed here; lastShiftY itself is left as it is.
		setY4UpperBound(selectedColumn);
		
	}
	
	/**
	 * Returns the smallest value accepted for row Row of group Column. Rows 0 to 4 have fixed
	 * limits; from row 5 on the limit depends on the group's moving type, because each type gives
	 * the same row index a different field: row 5 is InitialX[0] for type 0, Parameter2X1[0] for
	 * type 6 and InitialZ[0] for type 8. Any row or type without a case yields 0.
	 */
	private float getMinInputValue(int Row, int Column)
	{
		float returnValue = 0;
		switch(Row)
		{
		case 0 : //Quantity	
			returnValue = 0;
			break;
			
		case 1 : //MovingType
			returnValue = 0;
			break;
			
		case 2 : //NumOfpixmpa2Show
			returnValue = 1;
			break;
			
		case 3 : //FrameRefreshTime
			// Both frame refresh time rows accept decimals down to 0.05.
			returnValue = 0.05f;
			break;
			
		case 4 : //FrameRefreshTime
			returnValue = 0.05f;
			break;
			
		case 5 : //InitialX
			// Types 1, 4 and 5 allow -500 here and background width + 500 as the maximum, a
			// 500-pixel margin on each side; the other listed types start at 0.
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = 0;
				break;
				
			case 1 :
				returnValue = -500;
				break;
				
			case 2 : //no type 2 setting here
				returnValue = 0;
				break;
				
			case 4 :
				returnValue = -500;
				break;
				
			case 5 :
				returnValue = -500;
				break;
				
			case 6 :
				returnValue = 0;
				break;
				
			case 7 : 
				returnValue = 0;
				break;
				
			case 8 :
				returnValue = 0;
				break;
			}
			break;
			
		// Rows 5 and 6 are the two entries of one pair for every type and share their limits; rows
		// 7/8, 9/10, 11/12 and 13/14 are paired in the same way.
		case 6 : //InitialX
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = 0;
				break;
				
			case 1 :
				returnValue = -500;
				break;
				
			case 2 : //no type 2 setting here
				returnValue = 0;
				break;
				
			case 4 :
				returnValue = -500;
				break;
				
			case 5 :
				returnValue = -500;
				break;
				
			case 6 :
				returnValue = 0;
				break;
				
			case 7 : 
				returnValue = 0;
				break;
				
			case 8 :
				returnValue = 0;
				break;
			}
			break;
			
		// Type 2 allows -100 here, with background height + 100 as the maximum. Type 8's row 7 is
		// its first travel time, which takes decimals from 0.1.
		case 7 : //InitialY
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = 0;
				break;
				
			case 1 :
				returnValue = 0;
				break;
				
			case 2 : 
				returnValue = -100;
				break;
				
			case 4 : 
				returnValue = 0;
				break;
				
			case 5 : 
				returnValue = 0;
				break;
				
			case 6 :
				returnValue = 0;
				break;
				
			case 7 : 
				returnValue = 0;
				break;
				
			case 8 :
				returnValue = 0.1f;
				break;
			}
			break;
			
		case 8 : //InitialY
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = 0;
				break;
				
			case 1 :
				returnValue = 0;
				break;
				
			case 2 : 
				returnValue = -100;
				break;
				
			case 4 : 
				returnValue = 0;
				break;
				
			case 5 : 
				returnValue = 0;
				break;
				
			case 6 :
				returnValue = 0;
				break;
				
			case 7 : 
				returnValue = 0;
				break;
				
			case 8 :
				returnValue = 0.1f;
				break;
			}
			break;
			
		// Types 6 and 7 use rows 9 and 10 for travel times as decimals from 0.05; type 8 uses them
		// for Parameter2X1, running from 0 to the background's original width.
		case 9 : //InitialZ
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = 0;
				break;
				
			case 1 :
				returnValue = 0;
				break;
				
			case 2 : 
				returnValue = 0;
				break;
				
			case 4 : 
				returnValue = 0;
				break;
				
			case 5 : 
				returnValue = 0;
				break;
				
			case 6 :
				returnValue = 0.05f;
				break;
				
			case 7 : 
				returnValue = 0.05f;
				break;
				
			case 8 :
				returnValue = 0;
				break;
			}
			break;
			
		case 10 : //InitialZ
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = 0;
				break;
				
			case 1 :
				returnValue = 0;
				break;
				
			case 2 : 
				returnValue = 0;
				break;
				
			case 4 : 
				returnValue = 0;
				break;
				
			case 5 : 
				returnValue = 0;
				break;
				
			case 6 :
				returnValue = 0.05f;
				break;
				
			case 7 : 
				returnValue = 0.05f;
				break;
				
			case 8 :
				returnValue = 0;
				break;
			}
			break;
		
		// Row 11 is the moving speed for types 1, 2 and 4, the travel time for type 5,
		// Parameter2Y1 for type 6, Parameter2Z1 for type 7 and Parameter2X2 for type 8; type 0 has
		// no row 11.
		case 11 : // update moving speed or 
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				returnValue = 0;
				break;
				
			case 2 : 
				returnValue = 0;
				break;
				
			case 4 : 
				returnValue = 0;
				break;
				
			case 5 :
				returnValue = 0.05f;
				break;
				
			case 6 : //starting y
				returnValue = -500;
				break;
				
			case 7 : //starting z
				returnValue = 0;
				break;
				
			case 8 : //ending x
				returnValue = -500;
				break;
			}
			break;
			
		case 12 : // update moving speed
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				returnValue = 0;
				break;
				
			case 2 : 
				returnValue = 0;
				break;
				
			case 4 : 
				returnValue = 0;
				break;
				
			case 5 :
				returnValue = 0.05f;
				break;
				
			case 6 : //starting y
				returnValue = -500;
				break;
				
			case 7 : //starting z
				returnValue = 0;
				break;
				
			case 8 : //ending x
				returnValue = -500;
				break;
			}
			break;
			
		// Row 13 is Parameter1X[0] for type 4, Parameter2X1[0] for type 5 (with a 1000-pixel
		// margin on each side), Parameter2Y2 for type 6, Parameter2Z2 for type 7 and Parameter2Y1
		// for type 8. Types 0 to 2 have no such row, so their empty cases leave 0.
		case 13 : //Parameter1X
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				
				break;
				
			case 2 : 
				
				break;
				
			case 4 : 
				//starting X
				returnValue = 0;
				break;
				
			case 5 : 
				returnValue = -1000;
				break;
				
			case 6 :
				returnValue = -500;
				break;
				
			case 7 : 
				//ending Z
				returnValue = 0;
				break;
				
			case 8 : 
				returnValue = -500;
				break;
			}
			break;
			
		case 14 : //Parameter1X
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				
				break;
				
			case 2 : 
				
				break;
				
			case 4 : 
				//starting X
				returnValue = 0;
				break;
				
			case 5 : 
				returnValue = -1000;
				break;
				
			case 6 :
				returnValue = -500;
				break;
				
			case 7 : 
				//ending Z
				returnValue = 0;
				break;
				
			case 8 : 
				returnValue = -500;
				break;
			}
			break;
			
		// Row 15 is type 6's true/false repeat flag, so its minimum is 1; for type 7 this row is
		// InitialZ[0].
		case 15 : //Parameter1X
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				
				break;
				
			case 2 : 
				
				break;
				
			case 4 : 
				//shiftX
				returnValue = 0;
				break;
				
			case 5 : 
				returnValue = -1000;
				break;
				
			case 6 :
				//repeating
				returnValue = 1;
				break;
				
			case 7 : 
				//reference Z
				returnValue = 0;
				break;
				
			case 8 : 
				returnValue = -500;
				break;
			}
			break;
			
		// Type 6 has no row 16, so its empty case leaves 0.
		case 16 : //Parameter1X
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				
				break;
				
			case 2 : 
				
				break;
				
			case 4 : 
				//OffsetX
				returnValue = 0;
				break;
				
			case 5 : 
				returnValue = -1000;
				break;
				
			case 6 :
				
				break;
				
			case 7 : 
				//reference Z
				returnValue = 0;
				break;
				
			case 8 : 
				returnValue = -500;
				break;
			}
			break;

		// Row 17 is the true/false flag for types 5 and 7 and Parameter2Z1[0] for type 8.
		case 17 : // Parameter1X
			switch (Parameter.objectGroup.MovingType[Column]) 
			{
				case 0 : //Moving Type 0
				//no setting here
				break;

				case 1 : 
				
				break;

				case 2 :

				break;

				case 4 :
					// OffsetX
					returnValue = 0;
					break;

				case 5 :
					// Repeating
					returnValue = 1;
					break;
					
				case 7:
					// Repeating
					returnValue = 1;
					break;

				case 8:
					// starting Z
					returnValue = 0;
					break;
			}
			break;
			
		// Row 18 is type 5's second flag, Parameter1Z[0] for type 4 and Parameter2Z1[1] for type
		// 8.
		case 18 : // Parameter1Z
			switch (Parameter.objectGroup.MovingType[Column]) 
			{
			case 0 : //Moving Type 0
			//no setting here
			break;

			case 1 : 
				
				break;
				
			case 2 : 
				
				break;
			case 4:
				// Z
				returnValue = 0;
				break;
				
			case 5 :
				returnValue = 1;
				break;

			case 6 :
				
				break;
				
			case 7 : 
				
				break;

			case 8 :
				// starting Z
				returnValue = 0;
				break;
			}
			break;
			
		// Only types 4 and 8 have a row 19.
		case 19 : //Parameter1Z
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 4 : 
				//Z
				returnValue = 0;
				break;

			case 8:
				// ending Z
				returnValue = 0;
				break;
			}
			break;
			
		// Rows 20 and 21 exist only for type 8: Parameter2Z2[1] and the repeat flag.
		case 20 :
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 8:
				// ending Z
				returnValue = 0;
				break;
			}
			break;
	
		case 21 :
			switch (Parameter.objectGroup.MovingType[Column]) 
			{
			case 8:
				// repeating
				returnValue = 1;
				break;
			}
			break;
		}
		return returnValue;
	}
	
	/**
	 * Largest accepted value for the same row and type as getMinInputValue. Several limits come
	 * from the background image's original size, so that positions can reach its far edge. Rows or
	 * types without a case yield 0 here too.
	 */
	private float getMaxInputValue(int Row, int Column)
	{
		float returnValue = 0;
		switch(Row)
		{
		// Fixed upper limits for the first five rows: quantity up to 150, moving type up to 8,
		// frame count 1 to 10, frame refresh times up to 15.
		case 0 : //Quantity	
			returnValue = 150;
			break;
			
		// The accepted types 0 to 8 include 3, which has no case of its own anywhere in this class
		// and so falls back to the default three-row layout.
		case 1 : //MovingType
			returnValue = 8;
			break;
			
		case 2 : //NumOfpixmpa2Show
			returnValue = 10;
			break;
			
		case 3 : //FrameRefreshTime
			returnValue = 15;
			break;
			
		case 4 : //FrameRefreshTime
			returnValue = 15;
			break;
			
		case 5 : //InitialX
			// Example: with a background whose original width is 800, type 1 accepts row 5 values
			// from -500 to 1300.
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 1 :
				returnValue = Assets.background.getOriginalWidth() + 500;
				break;
				
			case 2 :
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 4 :
				returnValue = Assets.background.getOriginalWidth() + 500;
				break;
				
			case 5 :
				returnValue = Assets.background.getOriginalWidth() + 500;
				break;
				
			case 6 :
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 7 : 
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 8 :
				returnValue = 100;
				break;
			}
			break;
			
		case 6 : //InitialX
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 1 :
				returnValue = Assets.background.getOriginalWidth() + 500;
				break;
				
			case 2 :
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 4 :
				returnValue = Assets.background.getOriginalWidth() + 500;
				break;
				
			case 5 :
				returnValue = Assets.background.getOriginalWidth() + 500;
				break;
				
			case 6 :
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 7 : 
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 8 :
				returnValue = 100;
				break;
			}
			break;
			
		// Type 6 caps row 7 at 100 and type 8 at 600; the other types use the background's
		// original height, plus 100 for type 2.
		case 7 : //InitialY
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = Assets.background.getOriginalHeight();
				break;
				
			case 1 :
				returnValue = Assets.background.getOriginalHeight();
				break;
				
			case 2 :
				returnValue = Assets.background.getOriginalHeight() + 100;
				break;
				
			case 4 :
				returnValue = Assets.background.getOriginalHeight();
				break;
				
			case 5 :
				returnValue = Assets.background.getOriginalHeight();
				break;
				
			case 6 :
				returnValue = 100;
				break;
				
			case 7 : 
				returnValue = Assets.background.getOriginalHeight();
				break;
				
			case 8 :
				returnValue = 600;
				break;
			}
			break;
			
		case 8 : //InitialY
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = Assets.background.getOriginalHeight();
				break;
				
			case 1 :
				returnValue = Assets.background.getOriginalHeight();
				break;
				
			case 2 :
				returnValue = Assets.background.getOriginalHeight() + 100;
				break;
				
			case 4 :
				returnValue = Assets.background.getOriginalHeight();
				break;
				
			case 5 :
				returnValue = Assets.background.getOriginalHeight();
				break;
				
			case 6 :
				returnValue = 100;
				break;
				
			case 7 : 
				returnValue = Assets.background.getOriginalHeight();
				break;
				
			case 8 :
				returnValue = 600;
				break;
			}
			break;
			
		// Type 8's rows 9 and 10 are Parameter2X1 and reach the background's original width; types
		// 6 and 7 allow travel times up to 600.
		case 9 : //InitialZ
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = 100;
				break;
				
			case 1 :
				returnValue = 100;
				break;
				
			case 2 :
				returnValue = 100;
				break;
				
			case 4 :
				returnValue = 100;
				break;
				
			case 5 :
				returnValue = 100;
				break;
				
			case 6 :
				returnValue = 600;
				break;
				
			case 7 : 
				returnValue = 600;
				break;
				
			case 8 :
				returnValue = Assets.background.getOriginalWidth();
				break;
			}
			break;
			
		case 10 : //InitialZ
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				returnValue = 100;
				break;
				
			case 1 :
				returnValue = 100;
				break;
				
			case 2 :
				returnValue = 100;
				break;
				
			case 4 :
				returnValue = 100;
				break;
				
			case 5 :
				returnValue = 100;
				break;
				
			case 6 :
				returnValue = 600;
				break;
				
			case 7 : 
				returnValue = 600;
				break;
				
			case 8 :
				returnValue = Assets.background.getOriginalWidth();
				break;
			}
			break;
		
		// Row 11/12 limits: 5000 for the speeds of types 1, 2 and 4, 600 for type 5's travel time,
		// a 500-pixel margin past the background for types 6 and 8, and 100 for type 7.
		case 11 : // update moving speed or 
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				returnValue = 5000;
				break;
				
			case 2 : 
				returnValue = 5000;
				break;
				
			case 4 : 
				returnValue = 5000;
				break;
				
			case 5 :
				returnValue = 600;
				break;
				
			case 6 : //starting y
				returnValue = Assets.background.getOriginalHeight() + 500;
				break;
				
			case 7 : //starting z
				returnValue = 100;
				break;
				
			case 8 : //ending x
				returnValue = Assets.background.getOriginalWidth() + 500;
				break;
			}
			break;
			
		case 12 : // update moving speed
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				returnValue = 5000;
				break;
				
			case 2 : 
				returnValue = 5000;
				break;
				
			case 4 : 
				returnValue = 5000;
				break;
				
			case 5 :
				returnValue = 600;
				break;
				
			case 6 : //starting y
				returnValue = Assets.background.getOriginalHeight() + 500;
				break;
				
			case 7 : //starting z
				returnValue = 100;
				break;
				
			case 8 : //ending x
				returnValue = Assets.background.getOriginalWidth() + 500;
				break;
			}
			break;
			
		// Type 5 allows 1000 pixels past the background width here; type 6's Parameter2Y2 and type
		// 8's Parameter2Y1 reach 500 past its height.
		case 13 : //Parameter1X
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				
				break;
				
			case 2 : 
				
				break;
				
			case 4 : 
				//starting X
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 5 : 
				returnValue = Assets.background.getOriginalWidth() + 1000;
				break;
				
			case 6 :
				//ending y
				returnValue = Assets.background.getOriginalHeight() + 500;
				break;
				
			case 7 : 
				//ending Z
				returnValue = 100;
				break;
				
			case 8 : 
				returnValue = Assets.background.getOriginalHeight() + 500;
				break;
			}
			break;
			
		case 14 : //Parameter1X
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				
				break;
				
			case 2 : 
				
				break;
				
			case 4 : 
				//starting X
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 5 : 
				returnValue = Assets.background.getOriginalWidth() + 1000;
				break;
				
			case 6 :
				returnValue = Assets.background.getOriginalHeight() + 500;
				break;
				
			case 7 : 
				//ending Z
				returnValue = 100;
				break;
				
			case 8 : 
				returnValue = Assets.background.getOriginalHeight() + 500;
				break;
			}
			break;
			
		// Type 6's repeat flag tops out at 10, the largest value the keypad produces (the 0 key).
		case 15 : //Parameter1X
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				
				break;
				
			case 2 : 
				
				break;
				
			case 4 : 
				//shiftX
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 5 : 
				returnValue = Assets.background.getOriginalWidth() + 1000;
				break;
				
			case 6 :
				//repeating
				returnValue = 10;
				break;
				
			case 7 : 
				//reference Z
				returnValue = 100;
				break;
				
			case 8 : 
				returnValue = Assets.background.getOriginalHeight() + 500;
				break;
			}
			break;
			
		case 16 : //Parameter1X
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 1 :
				
				break;
				
			case 2 : 
				
				break;
				
			case 4 : 
				//OffsetX
				returnValue = Assets.background.getOriginalWidth();
				break;
				
			case 5 : 
				returnValue = Assets.background.getOriginalWidth() + 1000;
				break;
				
			case 6 :
				
				break;
				
			case 7 : 
				//reference Z
				returnValue = 100;
				break;
				
			case 8 : 
				returnValue = Assets.background.getOriginalHeight() + 500;
				break;
			}
			break;
			
		case 17 : // Parameter1X
			switch (Parameter.objectGroup.MovingType[Column]) 
			{
				case 0 : //Moving Type 0
				//no setting here
				break;

				case 1 : 
				
				break;

				case 2 :

				break;

				case 4 :
					// OffsetX
					returnValue = Assets.background.getOriginalWidth();
					break;

				case 5 :
					// Repeating
					returnValue = 10;
					break;

				case 7 :
					// Repeating
					returnValue = 10;
					break;

				case 8 :
					// starting Z
					returnValue = 100;
					break;
			}
			break;
			
		// Type 5's second flag is limited to 10, like the other true/false rows.
		case 18 : // Parameter1Z
			switch (Parameter.objectGroup.MovingType[Column]) 
			{
			case 0 : //Moving Type 0
			//no setting here
			break;

			case 1 : 
				
				break;
				
			case 2 : 
				
				break;
				
			case 4 :
				// Z
				returnValue = 100;
				break;
				
			case 5 :
				// start from initial X
				returnValue = 10;
				break;
				
			case 6 : 
				
				break;

			case 7 :
				
				break;
				
			case 8 :
				// starting Z
				returnValue = 100;
				break;
				
			}
			break;
			
		// Types 4 and 8 both cap their row 19 Z value at 100.
		case 19 : //Parameter1Z
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 0 : //Moving Type 0
				//no setting here
				break;
				
			case 4 : 
				//Z
				returnValue = 100;
				break;
				
			case 8 : 
				//ending Z
				returnValue = 100;
				break;
			}
			break;
			
		case 20 : 
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 8:
				//ending Z
				returnValue = 100;
				break;
			}
			break;
			
		// Type 8's repeat flag, limited to 1..10 like the other true/false rows.
		case 21 : 
			switch(Parameter.objectGroup.MovingType[Column])
			{
			case 8:
				//repeating
				returnValue = 10;
				break;
			}
			break;
		}
		return returnValue;
	}
	
/************************************************************************************************************************/
	private void updateTypeDefaultParameter() {
		// Writer for moving types without a case of their own; it stores quantity, moving type,
		// frame count or the first frame refresh time in the selected group's entries.
		switch (selectedRow) {
		case 0: // Quantity
			Parameter.objectGroup.GroupNumber[selectedColumn] = vKeyInputInt;
			break;

		case 1: // MovingType
			Parameter.objectGroup.MovingType[selectedColumn] = vKeyInputInt;
			break;

		case 2: // NumOfpixmpa2Show
			Parameter.objectGroup.NumOfpixmpa2Show[selectedColumn] = vKeyInputInt;
			break;

		case 3: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][0] = vKeyInputFloat;
			break;

		default:
			break;
		}
	}
	
	/**
	 * Writer for type 0: rows 0 to 10 map to the group's fields in display order, each pair of
	 * rows filling index 0 and 1 of one array. Integer rows read vKeyInputInt and decimal rows
	 * read vKeyInputFloat, matching the parse branch that getItemNumType0 selects for the same
	 * row.
	 */
	private void updateType0Parameter() {
		switch (selectedRow) {
		case 0: // Quantity
			Parameter.objectGroup.GroupNumber[selectedColumn] = vKeyInputInt;
			break;

		case 1: // MovingType
			// A new moving type written here takes effect for the column's ranges, labels, row
			// count and writer from the next call on.
			Parameter.objectGroup.MovingType[selectedColumn] = vKeyInputInt;
			break;

		case 2: // NumOfpixmpa2Show
			Parameter.objectGroup.NumOfpixmpa2Show[selectedColumn] = vKeyInputInt;
			break;

		case 3: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][0] = vKeyInputFloat;
			break;

		case 4: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][1] = vKeyInputFloat;
			break;

		case 5: // InitialX
			Parameter.objectGroup.InitialX[selectedColumn][0] = vKeyInputInt;
			break;

		case 6: // InitialX
			Parameter.objectGroup.InitialX[selectedColumn][1] = vKeyInputInt;
			break;

		case 7: // InitialY
			Parameter.objectGroup.InitialY[selectedColumn][0] = vKeyInputInt;
			break;

		case 8: // InitialY
			Parameter.objectGroup.InitialY[selectedColumn][1] = vKeyInputInt;
			break;

		case 9: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][0] = vKeyInputInt;
			break;

		case 10: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][1] = vKeyInputInt;
			break;

		default:
			break;
		}
	}
	
	/**
	 * Writer for types 1 and 2: the type 0 rows plus the two moving speed entries, taken as
	 * decimals in rows 11 and 12.
	 */
	private void updateType1Parameter() {
		switch (selectedRow) {
		case 0: // Quantity
			Parameter.objectGroup.GroupNumber[selectedColumn] = vKeyInputInt;
			break;

		case 1: // MovingType
			Parameter.objectGroup.MovingType[selectedColumn] = vKeyInputInt;
			break;

		case 2: // NumOfpixmpa2Show
			Parameter.objectGroup.NumOfpixmpa2Show[selectedColumn] = vKeyInputInt;
			break;

		case 3: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][0] = vKeyInputFloat;
			break;

		case 4: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][1] = vKeyInputFloat;
			break;

		case 5: // InitialX
			Parameter.objectGroup.InitialX[selectedColumn][0] = vKeyInputInt;
			break;

		case 6: // InitialX
			Parameter.objectGroup.InitialX[selectedColumn][1] = vKeyInputInt;
			break;

		case 7: // InitialY
			Parameter.objectGroup.InitialY[selectedColumn][0] = vKeyInputInt;
			break;

		case 8: // InitialY
			Parameter.objectGroup.InitialY[selectedColumn][1] = vKeyInputInt;
			break;

		case 9: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][0] = vKeyInputInt;
			break;

		case 10: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][1] = vKeyInputInt;
			break;

		case 11: // MovingSpeed1
			Parameter.objectGroup.MovingSpeed1[selectedColumn][0] = vKeyInputFloat;
			break;

		case 12: // MovingSpeed1
			Parameter.objectGroup.MovingSpeed1[selectedColumn][1] = vKeyInputFloat;
			break;

		default:
			break;
		}
	}
	
	/**
	 * Writer for type 4: adds the five Parameter1X entries in rows 13 to 17 and the two
	 * Parameter1Z entries in rows 18 and 19.
	 */
	private void updateType4Parameter() {
		switch (selectedRow) {
		case 0: // Quantity
			Parameter.objectGroup.GroupNumber[selectedColumn] = vKeyInputInt;
			break;

		case 1: // MovingType
			Parameter.objectGroup.MovingType[selectedColumn] = vKeyInputInt;
			break;

		case 2: // NumOfpixmpa2Show
			Parameter.objectGroup.NumOfpixmpa2Show[selectedColumn] = vKeyInputInt;
			break;

		case 3: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][0] = vKeyInputFloat;
			break;

		case 4: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][1] = vKeyInputFloat;
			break;

		case 5: // InitialX
			Parameter.objectGroup.InitialX[selectedColumn][0] = vKeyInputInt;
			break;

		case 6: // InitialX
			Parameter.objectGroup.InitialX[selectedColumn][1] = vKeyInputInt;
			break;

		case 7: // InitialY
			Parameter.objectGroup.InitialY[selectedColumn][0] = vKeyInputInt;
			break;

		case 8: // InitialY
			Parameter.objectGroup.InitialY[selectedColumn][1] = vKeyInputInt;
			break;

		case 9: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][0] = vKeyInputInt;
			break;

		case 10: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][1] = vKeyInputInt;
			break;

		case 11: // MovingSpeed1
			Parameter.objectGroup.MovingSpeed1[selectedColumn][0] = vKeyInputFloat;
			break;

		case 12: // MovingSpeed1
			Parameter.objectGroup.MovingSpeed1[selectedColumn][1] = vKeyInputFloat;
			break;

		case 13: // Parameter1X
			Parameter.objectGroup.Parameter1X[selectedColumn][0] = vKeyInputInt;
			break;

		case 14: // Parameter1X
			Parameter.objectGroup.Parameter1X[selectedColumn][1] = vKeyInputInt;
			break;

		case 15: // Parameter1X
			Parameter.objectGroup.Parameter1X[selectedColumn][2] = vKeyInputInt;
			break;

		case 16: // Parameter1X
			Parameter.objectGroup.Parameter1X[selectedColumn][3] = vKeyInputInt;
			break;

		case 17: // Parameter1X
			Parameter.objectGroup.Parameter1X[selectedColumn][4] = vKeyInputInt;
			break;

		case 18: // Parameter1Z
			Parameter.objectGroup.Parameter1Z[selectedColumn][0] = vKeyInputInt;
			break;

		case 19: // Parameter1Z
			Parameter.objectGroup.Parameter1Z[selectedColumn][1] = vKeyInputInt;
			break;

		default:
			break;
		}
	}
	
	/**
	 * Writer for type 5: rows 11 and 12 are travel times, rows 13 to 16 the start and end X pairs,
	 * and rows 17 and 18 true/false flags.
	 */
	private void updateType5Parameter() {
		switch (selectedRow) {
		case 0: // Quantity
			Parameter.objectGroup.GroupNumber[selectedColumn] = vKeyInputInt;
			break;

		case 1: // MovingType
			Parameter.objectGroup.MovingType[selectedColumn] = vKeyInputInt;
			break;

		case 2: // NumOfpixmpa2Show
			Parameter.objectGroup.NumOfpixmpa2Show[selectedColumn] = vKeyInputInt;
			break;

		case 3: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][0] = vKeyInputFloat;
			break;

		case 4: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][1] = vKeyInputFloat;
			break;

		case 5: // InitialX
			Parameter.objectGroup.InitialX[selectedColumn][0] = vKeyInputInt;
			break;

		case 6: // InitialX
			Parameter.objectGroup.InitialX[selectedColumn][1] = vKeyInputInt;
			break;

		case 7: // InitialY
			Parameter.objectGroup.InitialY[selectedColumn][0] = vKeyInputInt;
			break;

		case 8: // InitialY
			Parameter.objectGroup.InitialY[selectedColumn][1] = vKeyInputInt;
			break;

		case 9: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][0] = vKeyInputInt;
			break;

		case 10: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][1] = vKeyInputInt;
			break;

		case 11: // Parameter2TravelingTime
			Parameter.objectGroup.Parameter2TravelingTime[selectedColumn][0] = vKeyInputFloat;
			break;

		case 12: // Parameter2TravelingTime
			Parameter.objectGroup.Parameter2TravelingTime[selectedColumn][1] = vKeyInputFloat;
			break;

		case 13: // Parameter2X1
			Parameter.objectGroup.Parameter2X1[selectedColumn][0] = vKeyInputInt;
			break;

		case 14: // Parameter2X1
			Parameter.objectGroup.Parameter2X1[selectedColumn][1] = vKeyInputInt;
			break;

		case 15: // Parameter2X2
			Parameter.objectGroup.Parameter2X2[selectedColumn][0] = vKeyInputInt;
			break;

		case 16: // Parameter2X2
			Parameter.objectGroup.Parameter2X2[selectedColumn][1] = vKeyInputInt;
			break;

		case 17: // Parameter2IsCycle
			// True/false rows store a digit from 1 to 10: 1 to 5 mean false, and anything else, in
			// practice 6 to 10, means true. Example: the key showing 3 stores false, while the 0
			// key (value 10) stores true.
			if (6 > vKeyInputInt && vKeyInputInt > 0)
				Parameter.objectGroup.Parameter2IsCycle[selectedColumn] = false;
			else
				Parameter.objectGroup.Parameter2IsCycle[selectedColumn] = true;
			break;

		case 18: // Parameter2MovingType5Flag
			if (6 > vKeyInputInt && vKeyInputInt > 0)
				Parameter.objectGroup.Parameter2MovingType5Flag[selectedColumn] = false;
			else
				Parameter.objectGroup.Parameter2MovingType5Flag[selectedColumn] = true;
			break;

		default:
			break;
		}
	}
	
	/**
	 * Writer for type 6: rows 5 to 8 go to Parameter2X1 and Parameter2Z1 instead of the Initial
	 * arrays, and row 15 is the repeat flag.
	 */
	private void updateType6Parameter() 
	{
		switch (selectedRow) 
		{
		case 0: // Quantity
			Parameter.objectGroup.GroupNumber[selectedColumn] = vKeyInputInt;
			break;

		case 1: // MovingType
			// Because the writer is chosen by the type before the change, leaving type 6 through
			// this row also zeroes both InitialX entries, whatever the new type is.
			Parameter.objectGroup.MovingType[selectedColumn] = vKeyInputInt;
			Parameter.objectGroup.InitialX[selectedColumn][0] = 0;
			Parameter.objectGroup.InitialX[selectedColumn][1] = 0;
			break;

		case 2: // NumOfpixmpa2Show
			Parameter.objectGroup.NumOfpixmpa2Show[selectedColumn] = vKeyInputInt;
			break;

		case 3: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][0] = vKeyInputFloat;
			break;

		case 4: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][1] = vKeyInputFloat;
			break;

		case 5: // Parameter2X1
			Parameter.objectGroup.Parameter2X1[selectedColumn][0] = vKeyInputInt;
			break;

		case 6: // Parameter2X1
			Parameter.objectGroup.Parameter2X1[selectedColumn][1] = vKeyInputInt;
			break;

		case 7: // Parameter2Z1
			Parameter.objectGroup.Parameter2Z1[selectedColumn][0] = vKeyInputInt;
			break;

		case 8: // Parameter2Z1
			Parameter.objectGroup.Parameter2Z1[selectedColumn][1] = vKeyInputInt;
			break;

		case 9: // Parameter2TravelingTime
			Parameter.objectGroup.Parameter2TravelingTime[selectedColumn][0] = vKeyInputFloat;
			break;

		case 10: // Parameter2TravelingTime
			Parameter.objectGroup.Parameter2TravelingTime[selectedColumn][1] = vKeyInputFloat;

			break;

		case 11: // Parameter2Y1
			Parameter.objectGroup.Parameter2Y1[selectedColumn][0] = vKeyInputInt;
			break;

		case 12: // Parameter2Y1
			Parameter.objectGroup.Parameter2Y1[selectedColumn][1] = vKeyInputInt;
			break;

		case 13: // Parameter2Y2
			Parameter.objectGroup.Parameter2Y2[selectedColumn][0] = vKeyInputInt;
			break;

		case 14: // Parameter2Y2
			Parameter.objectGroup.Parameter2Y2[selectedColumn][1] = vKeyInputInt;
			break;

		case 15: // Parameter2IsCycle
			if (6 > vKeyInputInt && vKeyInputInt > 0)
				Parameter.objectGroup.Parameter2IsCycle[selectedColumn] = false;
			else
				Parameter.objectGroup.Parameter2IsCycle[selectedColumn] = true;
			break;

		default:
			break;
		}
	}
	
	/**
	 * Writer for type 7: X and Y pairs in rows 5 to 8, travel times in rows 9 and 10, start and
	 * end Z pairs in rows 11 to 14, InitialZ in rows 15 and 16, and the repeat flag in row 17.
	 */
	private void updateType7Parameter() {
		switch (selectedRow) {
		case 0: // Quantity
			Parameter.objectGroup.GroupNumber[selectedColumn] = vKeyInputInt;
			break;

		case 1: // MovingType
			// Leaving type 7 zeroes both InitialX entries, as leaving type 6 does.
			Parameter.objectGroup.MovingType[selectedColumn] = vKeyInputInt;
			Parameter.objectGroup.InitialX[selectedColumn][0] = 0;
			Parameter.objectGroup.InitialX[selectedColumn][1] = 0;
			break;

		case 2: // NumOfpixmpa2Show
			Parameter.objectGroup.NumOfpixmpa2Show[selectedColumn] = vKeyInputInt;
			break;

		case 3: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][0] = vKeyInputFloat;
			break;

		case 4: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][1] = vKeyInputFloat;
			break;

		case 5: // Parameter2X1
			Parameter.objectGroup.Parameter2X1[selectedColumn][0] = vKeyInputInt;
			break;

		case 6: // Parameter2X1
			Parameter.objectGroup.Parameter2X1[selectedColumn][1] = vKeyInputInt;
			break;

		case 7: // Parameter2Y1
			Parameter.objectGroup.Parameter2Y1[selectedColumn][0] = vKeyInputInt;
			break;

		case 8: // Parameter2Y1
			Parameter.objectGroup.Parameter2Y1[selectedColumn][1] = vKeyInputInt;
			break;

		case 9: // Parameter2TravelingTime
			Parameter.objectGroup.Parameter2TravelingTime[selectedColumn][0] = vKeyInputFloat;
			break;

		case 10: // Parameter2TravelingTime
			Parameter.objectGroup.Parameter2TravelingTime[selectedColumn][1] = vKeyInputFloat;

			break;

		case 11: // Parameter2Z1
			Parameter.objectGroup.Parameter2Z1[selectedColumn][0] = vKeyInputInt;
			break;

		case 12: // Parameter2Z1
			Parameter.objectGroup.Parameter2Z1[selectedColumn][1] = vKeyInputInt;
			break;

		case 13: // Parameter2Z2
			Parameter.objectGroup.Parameter2Z2[selectedColumn][0] = vKeyInputInt;
			break;

		case 14: // Parameter2Z2
			Parameter.objectGroup.Parameter2Z2[selectedColumn][1] = vKeyInputInt;
			break;

		case 15: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][0] = vKeyInputInt;
			break;

		case 16: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][1] = vKeyInputInt;
			break;

		case 17: // Parameter2IsCycle
			if (6 > vKeyInputInt && vKeyInputInt > 0)
				Parameter.objectGroup.Parameter2IsCycle[selectedColumn] = false;
			else
				Parameter.objectGroup.Parameter2IsCycle[selectedColumn] = true;
			break;

		default:
			break;
		}
	}

	/**
	 * Writer for type 8: InitialZ moves up to rows 5 and 6, then travel times, X, Y and Z start
	 * and end pairs follow, with the repeat flag in row 21.
	 */
	private void updateType8Parameter() {
		switch (selectedRow) {
		case 0: // Quantity
			Parameter.objectGroup.GroupNumber[selectedColumn] = vKeyInputInt;
			break;

		case 1: // MovingType
			// Leaving type 8 zeroes both the InitialX and the InitialY entries.
			Parameter.objectGroup.MovingType[selectedColumn] = vKeyInputInt;
			Parameter.objectGroup.InitialX[selectedColumn][0] = 0;
			Parameter.objectGroup.InitialX[selectedColumn][1] = 0;
			Parameter.objectGroup.InitialY[selectedColumn][0] = 0;
			Parameter.objectGroup.InitialY[selectedColumn][1] = 0;
			break;

		case 2: // NumOfpixmpa2Show
			Parameter.objectGroup.NumOfpixmpa2Show[selectedColumn] = vKeyInputInt;
			break;

		case 3: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][0] = vKeyInputFloat;
			break;

		case 4: // FrameRefreshTime
			Parameter.objectGroup.FrameRefreshTime[selectedColumn][1] = vKeyInputFloat;
			break;

		case 5: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][0] = vKeyInputInt;
			break;

		case 6: // InitialZ
			Parameter.objectGroup.InitialZ[selectedColumn][1] = vKeyInputInt;
			break;

		case 7: // Parameter2TravelingTime
			Parameter.objectGroup.Parameter2TravelingTime[selectedColumn][0] = vKeyInputFloat;
			break;

		case 8: // Parameter2TravelingTime
			Parameter.objectGroup.Parameter2TravelingTime[selectedColumn][1] = vKeyInputFloat;

			break;

		case 9: // Parameter2X1
			Parameter.objectGroup.Parameter2X1[selectedColumn][0] = vKeyInputInt;
			break;

		case 10: // Parameter2X1
			Parameter.objectGroup.Parameter2X1[selectedColumn][1] = vKeyInputInt;
			break;

		case 11: // Parameter2X2
			Parameter.objectGroup.Parameter2X2[selectedColumn][0] = vKeyInputInt;
			break;

		case 12: // Parameter2X2
			Parameter.objectGroup.Parameter2X2[selectedColumn][1] = vKeyInputInt;
			break;

		case 13: // Parameter2Y1
			Parameter.objectGroup.Parameter2Y1[selectedColumn][0] = vKeyInputInt;
			break;

		case 14: // Parameter2Y1
			Parameter.objectGroup.Parameter2Y1[selectedColumn][1] = vKeyInputInt;
			break;

		case 15: // Parameter2Y2
			Parameter.objectGroup.Parameter2Y2[selectedColumn][0] = vKeyInputInt;
			break;

		case 16: // Parameter2Y2
			Parameter.objectGroup.Parameter2Y2[selectedColumn][1] = vKeyInputInt;
			break;

		case 17: // Parameter2Z1
			Parameter.objectGroup.Parameter2Z1[selectedColumn][0] = vKeyInputInt;
			break;

		case 18: // Parameter2Z1
			Parameter.objectGroup.Parameter2Z1[selectedColumn][1] = vKeyInputInt;
			break;

		case 19: // Parameter2Z2
			Parameter.objectGroup.Parameter2Z2[selectedColumn][0] = vKeyInputInt;
			break;

		case 20: // Parameter2Z2
			Parameter.objectGroup.Parameter2Z2[selectedColumn][1] = vKeyInputInt;
			break;

		case 21: // Parameter2IsCycle
			if (6 > vKeyInputInt && vKeyInputInt > 0)
				Parameter.objectGroup.Parameter2IsCycle[selectedColumn] = false;
			else
				Parameter.objectGroup.Parameter2IsCycle[selectedColumn] = true;
			break;

		default:
			break;
		}
	}
	
/************************************************************************************************************************/
	@Override
	public void present(float deltaTime) {
		
		// Draws one frame back to front: wallpaper, images, the column 0 summary, row billboards
		// and the selection highlight, row text, column separators, scroll indicators, the keypad
		// and finally the buttons on top. bmpY holds each group image's y for this frame only.
		int []bmpY = new int [Parameter.ObjectGroupTotalNumber];
		for (int i = 0; i < Parameter.ObjectGroupTotalNumber; i++)
			bmpY[i] = 0;
		
		Graphics g = game.getGraphics();
		g.clear(0x99AABB);
		
		g.drawBitmap_Wallpaper(Assets.WallpaperPattern, Assets.WallpaperPattern.getWidth(), Assets.WallpaperPattern.getHeight());
	
	////////////////////////////////////////////////////////////////////////////
	
		partitionHeight = Assets.background.getHeight();
		// partitionHeight becomes the tallest of the background and each group's first frame,
		// recomputed every frame so every column's rows start at the same y. Example: a 480-high
		// background and frames of 300 and 520 give 520.
		for(int i = 0; i < Parameter.ObjectGroupTotalNumber; i++)
			if(partitionHeight < Assets.ObjectGroupAnimation[i][0].getHeight())
				partitionHeight = Assets.ObjectGroupAnimation[i][0].getHeight();
			
	    // Centers the background in column 0: half the column width minus half the image width.
	    // Example: a 600-wide background gives x = 500 - 300 = 200 before scrolling.
	    int bmpX = partitionWidth / 2 - Assets.background.getWidth ()/2 + lastShiftX2;
	    // Centered vertically within the image area below the top margin; column 0 has no vertical
	    // offset.
	    g.drawPixmap(Assets.background, bmpX, upperBoundY + (partitionHeight - Assets.background.getHeight()) / 2);
			
	    for(int i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
	    
			// Each group's first animation frame is centered in its own column and, unlike the
			// background, moves with that column's vertical offset.
			bmpX = partitionWidth * (i + 1) + partitionWidth / 2 - Assets.ObjectGroupAnimation[i][0].getWidth() / 2 + lastShiftX2;
			bmpY[i] = upperBoundY + lastShiftY2[i] + (partitionHeight - Assets.ObjectGroupAnimation[i][0].getHeight()) / 2;
			g.drawPixmap (Assets.ObjectGroupAnimation[i][0], bmpX, bmpY[i]);
	    }

		
		//background size and spacing
		int maxYY = 350;
		// The three summary lines in column 0 start just below the image area, but never lower
		// than y 350 (maxYY); when capped, all three move up together and stay fontSize apart.
		// Example: 520 + 10 = 530 is capped, so the lines sit at 350, 414 and 478.
		boolean doShiftYY = false;
		int aLittleShift = 64;
		int tempYY = partitionHeight + upperBoundY;
		if(tempYY > maxYY)
		{
			tempYY = maxYY;
			doShiftYY = true;
		}
		g.drawPixmap(Assets.textWidth, boundX + lastShiftX2 + aLittleShift, tempYY);
		// The background's original size is shown as whole numbers with full-size glyphs
		// (ShowNumbersPixmap type 0), three glyph widths right of each label.
		String tempStr = "" + Assets.background.getOriginalWidth();
		ShowNumbersPixmap(g, boundX + lastShiftX2 + fontSize * 3 + aLittleShift, tempYY, tempStr, 0);
		tempYY = partitionHeight + upperBoundY + fontSize;
		if(doShiftYY)
			tempYY = maxYY + fontSize;
		g.drawPixmap(Assets.textHeight, boundX + lastShiftX2 + aLittleShift, tempYY);
		tempStr = "" + Assets.background.getOriginalHeight();
		ShowNumbersPixmap(g, boundX + lastShiftX2 + fontSize * 3 + aLittleShift, tempYY, tempStr, 0);
		
		//objectGroup number
		tempYY = partitionHeight + upperBoundY + fontSize * 2;
		if(doShiftYY)
			tempYY = maxYY + fontSize * 2;
		g.drawPixmap(Assets.textObjectGroup, boundX + lastShiftX2 + aLittleShift, tempYY);
		tempStr = "" + Parameter.ObjectGroupTotalNumber;
		// The group count value starts six glyph widths right of its label, so it clears the
		// longer label image.
		ShowNumbersPixmap(g, boundX + lastShiftX2 + fontSize * 6 + aLittleShift, tempYY, tempStr, 0);
		
		//draw billboard
		for(int i = 0; i < Parameter.ObjectGroupTotalNumber; i++)
			showBillboards(g, i);
		
		//draw selected billboard
		showSelectedBillboards(g, selectedColumn);
		
		//draw text on billboard
		for(int i = 0; i < Parameter.ObjectGroupTotalNumber; i++)
		{
			// Row labels and values are drawn over the billboards and the highlight by the routine
			// for the column's moving type; types 1 and 2 share one, and any other type gets the
			// three-row default.
			switch(Parameter.objectGroup.MovingType[i])	
			{
			case 0 :
				showType0Text(g, i);
				break;
				
			case 1 : 
				showType1Text(g, i);
				break;
				
			case 2 : 
				showType1Text(g, i);
				break;
				
			case 4 :
				showType4Text(g, i);
				break;
				
			case 5 :
				showType5Text(g, i);
				break;
				
			case 6 :
				showType6Text(g, i);
				break;
				
			case 7 :
				showType7Text(g, i);
				break;
				
			case 8 : 
				showType8Text(g, i);
				break;
				
			default :
				showTypeDefaultText(g, i);
				break;
			}
		}
		
		//draw wood bar
		for(int i = 0; i < Parameter.ObjectGroupTotalNumber + 2; i++)
		{
			// A separator is drawn at every column boundary, N + 2 of them for N groups, so the
			// right edge of the last column gets one as well; each is a line plus the woodBar
			// image tiled six times down the screen at 120-pixel steps.
			g.drawLine(partitionWidth * i + lastShiftX2, 0, partitionWidth * i + lastShiftX2, g.getHeight(), 0xFFFF00BB);
			//draw wallpaper woodbar
			for(int j = 0; j < 6; j++)
			{
				//draw WoodBar
				g.drawPixmap(Assets.woodBar, partitionWidth * i + lastShiftX2, 0 + j * 120);
			}
		}
		
		//draw ladybug
		for(int i = 0; i < Parameter.ObjectGroupTotalNumber; i++)
		{
			// The ladybug marks how far each group column has scrolled vertically, but only when
			// there is more than one group.
			if(Parameter.ObjectGroupTotalNumber > 1)
			{
				// lastShiftY2 and y4UpperBound are both at most 0, so the ratio runs from 0 at the
				// top to 1 at the limit, and y4UpperBound is never 0 because shift4VKey was
				// subtracted from it. The next line shrinks the position by (height - vKeyHeight)
				// / height so it stays above the keypad. Example: on a 600-high frame buffer with
				// a column half scrolled, (int)(0.5 * 579) + 1 = 290, times 520 / 600, gives 251.
				int indicatY = (int)(((float)lastShiftY2[i] / y4UpperBound[i]) * (game.getFrameBufferHeight() - 21)) + 1;
				indicatY = (int) (indicatY * ( (float)(game.getFrameBufferHeight() - vKeyHeight) / game.getFrameBufferHeight()) );
				g.drawPixmap(Assets.ladybug, partitionWidth * (i + 1) + lastShiftX2 - 4, indicatY);
			}
		}
		
		//draw indicator
		if(Parameter.ObjectGroupTotalNumber > 1)
		{
			// The leaf moves from x 10 at offset 0 to width - 70 at x4LeftBound, which is nonzero
			// whenever there is more than one group. During a drag overshoot the ratio leaves 0..1
			// a little, so the leaf can pass those ends slightly.
			int indicatX = (int)(((float)lastShiftX2 / x4LeftBound) * (game.getFrameBufferWidth() - 70 - 10)) + 10;
			g.drawPixmap(Assets.indicatorLeaf, indicatX, 0);
		}
		
		//draw V-key
		showVKey(g);

		//draw button
		g.drawPixmap(Assets.savebutton, 	 saveButtonX + lastShiftX2, 	 saveButtonY);
		// The buttons are drawn last so they stay above the rows and separators; their x uses the
		// same offset as checkBound.
		g.drawPixmap(Assets.soundbutton, 	 setSoundButtonX + lastShiftX2, 	 setSoundButtonY);
		g.drawPixmap(Assets.previewbutton, previewButtonX + lastShiftX2, previewButtonY);
		g.drawPixmap(Assets.backbutton, 	 backButtonX + lastShiftX2, 	 backButtonY);
	}
	
	
	/**
	 * Draws a number string as one glyph image per character. Type 0 draws full-size digits and
	 * '-' at fontSize steps. Type 1 also accepts '.', drawn with Assets.dot, and pulls every digit
	 * after it left by fontSize minus the dot width, so the dot takes only its own width. Type 2
	 * is type 1 at half scale, lowered by fontSize / 4, and type 3 draws half-scale integers. Each
	 * digit goes through Integer.parseInt, so the label may hold only digits, '-' and, for types 1
	 * to 3, '.'.
	 */
	private void ShowNumbersPixmap(Graphics g, int xShow, int yShow, String label, int type) 
	{
		
		int strLength = label.length();
		// afterDot is set once the dot has been drawn and stays set for the rest of the string.
		boolean afterDot = false;
		switch (type) {
			case 0: 
				// int
				for (int i = 0; i < strLength; i++) {

					if (label.charAt(i) != '-') 
					{
						String tmpStr = "" + label.charAt(i);
						int tmpInt = Integer.parseInt(tmpStr);
						g.drawPixmap(Assets.numbers[tmpInt], xShow + fontSize * i, yShow);
					} 
					else
						g.drawPixmap(Assets.negative, xShow + fontSize * i, yShow);
				}
				break;

			case 1: 
				// float
				for (int i = 0; i < strLength; i++) {

					if (label.charAt(i) != '.' && label.charAt(i) != '-') 
					{
						if (!afterDot) 
						{
							String tmpStr = "" + label.charAt(i);
							int tmpInt = Integer.parseInt(tmpStr);
							g.drawPixmap(Assets.numbers[tmpInt], xShow + fontSize * i, yShow);
						} 
						else
						{
							String tmpStr = "" + label.charAt(i);
							int tmpInt = Integer.parseInt(tmpStr);
							g.drawPixmap(Assets.numbers[tmpInt],
									xShow + fontSize * i - (fontSize - Assets.dot.getWidth()),
									yShow);
						}
					} 
					else
					{
						// Example with fontSize 64 and a 16-wide dot: "1.5" puts the 1 at x, the
						// dot at x + 64 and the 5 at x + 128 - 48 = x + 80.
						if (label.charAt(i) != '-') {
							g.drawPixmap(Assets.dot, xShow + fontSize * i, yShow);
							afterDot = true;
						} 
						else
							g.drawPixmap(Assets.negative, xShow + fontSize * i, yShow);
					}
				}
				break;
				
			case 2:
				// float with half scale
				afterDot = false;
				// Same layout rule as type 1 with fontSize / 2 as the step, so the shift after the
				// dot is fontSize / 2 minus the dot width.
				for (int i = 0; i < strLength; i++) {
					if (label.charAt(i) != '.' && label.charAt(i) != '-') 
					{
						if (!afterDot) 
						{
							String tmpStr = "" + label.charAt(i);
							int tmpInt = Integer.parseInt(tmpStr);
							g.drawPixmap(Assets.numbers[tmpInt], xShow + fontSize / 2
									* i, yShow + fontSize / 4, 0.5f);
						} 
						else 
						{
							String tmpStr = "" + label.charAt(i);
							int tmpInt = Integer.parseInt(tmpStr);
							g.drawPixmap(Assets.numbers[tmpInt],
								xShow
									+ fontSize
									/ 2
									* i
									- (fontSize / 2 - Assets.dot.getWidth()),
								yShow + fontSize / 4, 0.5f);
						}
					} 
					else 
					{
						if (label.charAt(i) != '-') {
							g.drawPixmap(Assets.dot, xShow + fontSize / 2 * i, yShow
									+ fontSize / 4, 0.5f);
							afterDot = true;
						} 
						else
							g.drawPixmap(Assets.negative, xShow + fontSize / 2 * i, yShow
									+ fontSize / 4, 0.5f);
					}
				}
				break;
				
			case 3: 
				//int with half scale
				for(int i = 0; i < strLength; i++)
				{
					// Type 3 moves every digit left by fontSize / 2 minus the dot width, not only
					// those after a dot; a '.' draws nothing but still takes up its slot, and '-'
					// is drawn unshifted. A dot can reach this case because showInputNumber builds
					// "-" + integer + "." + fraction for a negative integer entry.
					if((label.charAt(i) != '-') && (label.charAt(i) != '.')) 
					{
						String tmpStr = "" + label.charAt(i);
						int tmpInt = Integer.parseInt(tmpStr);
						g.drawPixmap(Assets.numbers[tmpInt], 
								xShow + fontSize / 2 * i
								- ( fontSize / 2 -  Assets.dot.getWidth() ), 
								yShow + fontSize/4, 0.5f);
					}
					else
					{
						if (label.charAt(i) != '.')
							g.drawPixmap(Assets.negative, xShow + fontSize / 2 * i, yShow + fontSize/4, 0.5f);
					}
				}
				break;
		}
	}
	
	/**
	 * Number of parameter rows a group's column has, by moving type. It drives the billboard
	 * drawing and the row hit test at touch down, and it matches the rows the showTypeNText
	 * routine for the same type draws, e.g. 20 for type 4, rows 0 to 19.
	 */
	private int getMaxBillboardRow(int ii)
	{
		int max_i = 0;
		
		switch (Parameter.objectGroup.MovingType[ii]) 
		{
			case 0: // type0
				max_i = 11;
				break;
	
			case 1: // type1
				max_i = 13;
				break;
	
			case 2 : //no type2 setting
				max_i = 13;
				break;
				
			case 4 : //type4
				max_i = 20;
				break;
				
			case 5 : //type5
				max_i = 19;
				break;
				
			case 6 : //type6
				max_i = 16;
				break;
				
			case 7 : //type7
				max_i = 18;
				break;
	
			case 8 : //type8
				max_i = 22;
				break;
				
			default:
				max_i = 3;
				break;
		}
		
		return max_i;
	}
	
	/**
	 * Draws one billboard image per row of group ii's column, one pixel in from the column's left
	 * edge, each fontSize below the one before and moved by the column's live offsets.
	 */
	private void showBillboards(Graphics g, int ii)
	{
		int bmpX = 1, bmpY2 = upperBoundY + lastShiftY2[ii];
		int max_i = getMaxBillboardRow(ii);
		
		for (int i = 0; i < max_i; i++) 
		{
			g.drawPixmap(Assets.woodBillboard, 
			partitionWidth * (ii + 1) + bmpX + lastShiftX2, 
			partitionHeight + bmpY2 + fontSize * i);
		}
		
		
	}
	
	/**
	 * Overlays a rectangle on the selected row of column ii, built from the same x, y and offsets
	 * as showBillboards, so it lines up with the row band inBounds3 tests.
	 */
	private void showSelectedBillboards(Graphics g, int ii)
	{
		int bmpX = 1, bmpY2 = upperBoundY + lastShiftY2[ii] + selectedRow * fontSize;

		int i = partitionWidth * (ii + 1) + bmpX;
		g.drawRect(i + lastShiftX2, 
				   partitionHeight + bmpY2, 
				   partitionWidth, 
				   fontSize, 
				   0x33FF0099);
		
	}
	
	/**
	 * Draws the keypad strip: a full-width background, the key backgrounds and their glyphs, the
	 * true/false overlay for true/false rows, then the two input displays and the current entry or
	 * range.
	 */
	private void showVKey(Graphics g)
	{
		g.drawRect(0, game.getFrameBufferHeight() - vKeyHeight + 1, game.getFrameBufferWidth(), vKeyHeight, 0xAA77AA22);
		
		//button background
		if(getItemNumType() == 2)
		{
			// On true/false rows the ten digit slots are drawn as two blocks of five: the left
			// block (values 1 to 5) is labelled false and the right block (6 to 10) true, matching
			// how the writers read the stored digit.
			g.drawRect(game.getFrameBufferWidth() - vKeyWidth * 1, game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth, vKeyHeight, 0xAA7700CC);
			g.drawRect(game.getFrameBufferWidth() - vKeyWidth * 6, game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth * 5, vKeyHeight, 0xAA7700CC);
			g.drawRect(game.getFrameBufferWidth() - vKeyWidth * 11, game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth * 5, vKeyHeight, 0xAA7700CC);
		}
		// Slot i counts from the right: 0 is OK, 1 to 10 are the digit keys, 11 is the clear key
		// drawn at x 0, and 12 is the minus key twelve slots from the right.
		for(int i = 0; i < 13; i++)
		{
			if(i == 11)
				g.drawRect(0, game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth, vKeyHeight, 0xAA7700CC);
			else if (i == 12)
				g.drawRect(game.getFrameBufferWidth() - vKeyWidth * i, game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth, vKeyHeight, 0xAA7700CC);
			else
			{
				//draw if is normal number
				if (getItemNumType() != 2)
					g.drawRect(game.getFrameBufferWidth() - vKeyWidth * (i + 1), game.getFrameBufferHeight() - vKeyHeight + 1, vKeyWidth, vKeyHeight, 0xAA7700CC);
			}
				
			
			//blit button text
			if(i == 0)
				g.drawPixmap(Assets.ok, game.getFrameBufferWidth() - vKeyWidth * (i + 1), game.getFrameBufferHeight() - fontSize);
			else if ( i == 11)
				g.drawPixmap(Assets.c, 0, game.getFrameBufferHeight() - fontSize);
			else if ( i == 12)
				g.drawPixmap(Assets.negative, game.getFrameBufferWidth() - vKeyWidth * i, game.getFrameBufferHeight() - fontSize);
			else
			{
				int tmpInt = 0;
				// Slot i shows the digit 11 - i, except slot 1, which shows 0; this matches
				// inTouchedVkey, where the key next to OK produces the value 10 and enters a 0
				// digit.
				if(11 - i !=  10)
					tmpInt = 11 - i;
				
				//draw if is normal number
				if(getItemNumType() != 2)
					g.drawPixmap(Assets.numbers[tmpInt], game.getFrameBufferWidth() - vKeyWidth * (i + 1), game.getFrameBufferHeight() - fontSize);
			}
		}
		
		//draw true false button layer
		if(getItemNumType() == 2)
		{
			// The labels sit inside the two halves drawn above: true 4 slots from the right, false
			// 9 slots from the right.
			g.drawPixmap(Assets.textTrue, game.getFrameBufferWidth() - vKeyWidth * (11 - 7), game.getFrameBufferHeight() - fontSize);
			g.drawPixmap(Assets.textFalse, game.getFrameBufferWidth() - vKeyWidth * (11 - 2), game.getFrameBufferHeight() - fontSize);
		}
		
	    
	    //show input value
	    showInputDisplay(g);
	    
	    //show input number
	    showInputNumber(g);
	    
	}
	
	/**
	 * Draws the integer display and the narrower fraction display with a decimal mark between
	 * them, and outlines the focused one. On rows that do not take a decimal it crosses out the
	 * fraction display and forces focus back to the first display on every frame, so digit keys
	 * cannot fill the fraction string while such a row is selected.
	 */
	private void showInputDisplay(Graphics g)
	{
		//input display background
		g.drawRect(vKeyWidth + 10, game.getFrameBufferHeight() - vKeyHeight + 1 + 4, (int)(vKeyWidth * 2.5), vKeyHeight - 8, 0xAAFF33CC);
		
		//focused
		if (focusedInputDisplay1)
			g.drawRect(vKeyWidth + 10 + 10, game.getFrameBufferHeight() - vKeyHeight + 1 + 4 + 10, (int) (vKeyWidth * 2.5) - 20, vKeyHeight - 8 - 20, 0xFF0033FF);
		
		g.drawRect(vKeyWidth + 10 + (int)(vKeyWidth * 2.5) + 15, game.getFrameBufferHeight() - vKeyHeight + 1 + 4, (int)(vKeyWidth * 1.1), vKeyHeight - 8, 0xAAFF33CC);
		
		
		//focused
		if (focusedInputDisplay2)
			g.drawRect(vKeyWidth + 10 + (int) (vKeyWidth * 2.5) + 15 + 10, game.getFrameBufferHeight() - vKeyHeight + 1 + 4 + 10, (int) (vKeyWidth * 1.1) - 20, vKeyHeight - 8 - 20, 0xFF0033FF);
		
		// The 7 by 7 square between the two displays marks the decimal point.
		g.drawRect(vKeyWidth + 10 + (int)(vKeyWidth * 2.5) + 4, game.getFrameBufferHeight() - 15, 7, 7, 0xFF000000);
		
		if (getItemNumType() != 1) 
		{
			g.drawLine(vKeyWidth + 10 + (int) (vKeyWidth * 2.5) + 15,
					game.getFrameBufferHeight() - vKeyHeight + 1 + 4, (vKeyWidth + 9)
							* 2 + (int) (vKeyWidth * 2.5) + 15,
					game.getFrameBufferHeight() - 5, 0xFF000000);
			g.drawLine((vKeyWidth + 9) * 2 + (int) (vKeyWidth * 2.5)
					+ 15, game.getFrameBufferHeight() - vKeyHeight + 1 + 4, vKeyWidth
					+ 10 + (int) (vKeyWidth * 2.5) + 15, game
					.getFrameBufferHeight() - 5, 0xFF000000);
			focusedInputDisplay1 = true;
			focusedInputDisplay2 = false;
		}
	}
	
	/**
	 * Classifies the selected cell by the selected column's moving type, returning the row kind
	 * code that the getItemNumTypeN methods define. The code decides the parse branch in
	 * updateVKeyInputValue, the key behaviour in inTouchedVkey, and how the keypad and readout are
	 * drawn; types without a case count as all-integer.
	 */
	private int getItemNumType()
	{
		int returnInt = 0;
		switch (Parameter.objectGroup.MovingType[selectedColumn]) {
			case 0:
				// moving type 0
				returnInt = getItemNumType0();
				break;
	
			case 1:
				// moving type 1
				returnInt = getItemNumType1();
				break;
				
			case 2 : 
				//no type2 setting
				returnInt = getItemNumType1();
				break;
				
			case 4:
				// moving type 4
				returnInt = getItemNumType4();
				break;
	
			case 5:
				// moving type 5
				returnInt = getItemNumType5();
				break;
	
			case 6:
				// moving type 6
				returnInt = getItemNumType6();
				break;
	
			case 7:
				// moving type 7
				returnInt = getItemNumType7();
				break;
	
			case 8:
				// moving type 8
				returnInt = getItemNumType8();
				break;
				
			default:
				break;
		}
		
		return returnInt;
	}
	
	/**
	 * Type 0: only the two frame refresh time rows take decimals.
	 */
	private int getItemNumType0()
	{
		//0 stands for intNum
		//1 stands for floatNum
		//2 stands for true or false
		
		if(selectedRow == 3 ||
		   selectedRow == 4)
			return 1;
		
		return 0;
	}
	
	/**
	 * Types 1 and 2: frame refresh times and the two moving speeds are decimals.
	 */
	private int getItemNumType1()
	{
		//0 stands for intNum
		//1 stands for floatNum
		//2 stands for true or false
		
		if(selectedRow == 3  ||
		   selectedRow == 4  ||
		   selectedRow == 11 ||
		   selectedRow == 12)
			return 1;
		
		return 0;
	}
	
	/**
	 * Type 4 shares the decimal rows of type 1; its Parameter1X and Parameter1Z rows are integers.
	 */
	private int getItemNumType4()
	{
		//0 stands for intNum
		//1 stands for floatNum
		//2 stands for true or false
		
		if(selectedRow == 3  || 
		   selectedRow == 4  || 
		   selectedRow == 11 || 
		   selectedRow == 12)
			return 1;
		
		return 0;
	}
	
	/**
	 * Type 5: travel times in rows 11 and 12 are decimals, and rows 17 and 18 are flags.
	 */
	private int getItemNumType5()
	{
		//0 stands for intNum
		//1 stands for floatNum
		//2 stands for true or false
		
		if(selectedRow == 3  || 
		   selectedRow == 4  || 
		   selectedRow == 11 || 
		   selectedRow == 12)
			return 1;
		else if(selectedRow == 17 ||
				selectedRow == 18 )
			return 2;
		
		return 0;
	}
	
	/**
	 * Type 6: travel times sit in rows 9 and 10, and row 15 is the repeat flag.
	 */
	private int getItemNumType6()
	{
		//0 stands for intNum
		//1 stands for floatNum
		//2 stands for true or false
		
		if(selectedRow == 3  || 
		   selectedRow == 4  || 
		   selectedRow == 9 ||
		   selectedRow == 10)
			return 1;
		else if(selectedRow == 15)
			return 2;
		
		return 0;
	}
	
	/**
	 * Type 7: the same decimal rows as type 6, but the flag is row 17.
	 */
	private int getItemNumType7()
	{
		//0 stands for intNum
		//1 stands for floatNum
		//2 stands for true or false
		
		if(selectedRow == 3  || 
		   selectedRow == 4  || 
		   selectedRow == 9 ||
		   selectedRow == 10)
			return 1;
		else if (selectedRow == 17) 
			return 2;
		
		return 0;
	}
	
	/**
	 * Type 8: travel times in rows 7 and 8, and the flag in row 21.
	 */
	private int getItemNumType8()
	{
		//0 stands for intNum
		//1 stands for floatNum
		//2 stands for true or false
		
		if(selectedRow == 3  ||
		   selectedRow == 4  ||
		   selectedRow == 7 ||
		   selectedRow == 8)
			return 1;
		else if(selectedRow == 21)
			return 2;
		
		return 0;
	}
	
	/**
	 * Fills the readout beside the clear key. In entry mode (vKeyMessageString empty) it shows the
	 * typed value: a half-scale decimal, a half-scale integer, or a true or false label chosen
	 * from the stored digit. In range mode it shows the selected row's minimum above its maximum
	 * at half scale, and nothing for true/false rows.
	 */
	private void showInputNumber(Graphics g)
	{
	    if (vKeyMessageString == "")
	    {
	    	String tempStr;
	    	
	    	if(getItemNumType() == 1)
	    	{
	    		//is Float
	    		if(isNegative)
	    			tempStr = "-" + vKeyInputString + "." + vKeyInputString2;
	    		else
	    			tempStr = vKeyInputString + "." + vKeyInputString2;
	    		
	    		ShowNumbersPixmap(g, 
	    				vKeyWidth + fontSize / 2, 
	    				game.getFrameBufferHeight() - fontSize, 
	    				tempStr, 2);
	    	}
	    	else if(getItemNumType() != 2) //not bool,  Int
	    	{
	    		// For an integer row with the sign toggled, the string also gains a dot and the
	    		// fraction text, and type 3 skips the dot when drawing; without the sign only the
	    		// integer digits are shown.
	    		if(isNegative)
	    			tempStr = "-" + vKeyInputString + "." + vKeyInputString2;
	    		else
	    			tempStr = "" + vKeyInputString;
	    		
	    		ShowNumbersPixmap(g, 
	    				vKeyWidth + fontSize / 2, 
	    				game.getFrameBufferHeight() - fontSize, 
	    				tempStr, 3);
	    	}
	    	else //is bool
	    	{
	    		int tmpShift4Y = 5;
	    		int tmpInt = Integer.parseInt(vKeyInputString);
	    		if(tmpInt < 0)
	    			tmpInt *= -1;
	    		
	    		// A stored digit above 5 shows true, and 1 to 5 show false, the same split the
	    		// writers apply.
	    		if(tmpInt > 5)
	    			g.drawPixmap(Assets.textTrue, 
	    					vKeyWidth + fontSize - fontSize / 2 , 
	    					game.getFrameBufferHeight() - fontSize - fontSize / 4 + tmpShift4Y);
	    		else
	    			g.drawPixmap(Assets.textFalse, 
	    					vKeyWidth + fontSize - fontSize / 2 , 
	    					game.getFrameBufferHeight() - fontSize - fontSize / 4 + tmpShift4Y);
	    	}
	    }
	    else
	    {
	    	if(getItemNumType() != 2)
	    	{
	    		//show get min max range
		    	int tmpShift4Y = -5;
		    	
		    	// Range mode reads the same getMinInputValue and getMaxInputValue used for
		    	// validation, so the interval shown is the interval accepted. Decimal rows print
		    	// the float text, e.g. "0.05"; integer rows are truncated first, so -500.0 shows
		    	// as -500.
		    	if(getItemNumType() == 1)
		    	{
		    		//Float
		    		String tempStr = "" + getMinInputValue(selectedRow, selectedColumn);
		    		// The minimum is drawn fontSize / 4 above the glyph row and the maximum
		    		// fontSize / 4 below it, both raised by 5 pixels.
		    		ShowNumbersPixmap(g, 
		    				vKeyWidth + fontSize / 4, 
		    				game.getFrameBufferHeight() - fontSize - fontSize / 4 + tmpShift4Y, 
		    				tempStr, 2);
				
		    		tempStr = "" + getMaxInputValue(selectedRow, selectedColumn);
		    		ShowNumbersPixmap(g, 
		    				vKeyWidth + fontSize / 4, 
		    				game.getFrameBufferHeight() - fontSize + fontSize / 4 + tmpShift4Y, 
		    				tempStr, 2);
		    	}
		    	else
		    	{
		    		//Int
		    		int tmpInt = (int) getMinInputValue(selectedRow, selectedColumn);
		    		String tempStr = "" + tmpInt;
		    		ShowNumbersPixmap(g, 
		    				vKeyWidth + fontSize / 4, 
		    				game.getFrameBufferHeight() - fontSize - fontSize / 4 + tmpShift4Y, 
		    				tempStr, 3);
				
		    		tmpInt = (int) getMaxInputValue(selectedRow, selectedColumn);
		    		tempStr = "" + tmpInt;
		    		ShowNumbersPixmap(g, 
		    				vKeyWidth + fontSize / 4, 
		    				game.getFrameBufferHeight() - fontSize + fontSize / 4 + tmpShift4Y, 
		    				tempStr, 3);
		    	}
	    	}
	    }
	}
	
	/**
	 * Draws the eleven labelled rows of a type 0 column, one fontSize step apart from the column's
	 * row origin, each value placed right after its label image. The first three values use
	 * ShowNumbersPixmap type 0; the rest use type 1, which also copes with a dot or a sign. The
	 * row order must stay in step with updateType0Parameter and the type 0 limits, because the row
	 * index is the only link between what is shown, validated and written.
	 */
	private void showType0Text(Graphics g, int i)
	{
		// Row origin for this column: top margin plus the column's live vertical offset;
		// partitionHeight and the row multiple of fontSize are added per row.
		int bmpY2 = upperBoundY + lastShiftY2[i];
		
		g.drawPixmap(Assets.textQuantity, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2);
		String  tempStr = "" + Parameter.objectGroup.GroupNumber[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textQuantity.getWidth(), 
				partitionHeight + bmpY2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textMovingType, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize);
		tempStr = "" + Parameter.objectGroup.MovingType[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textMovingType.getWidth(), 
				partitionHeight + bmpY2 + fontSize, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textAnimation, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 2);
		tempStr = "" + Parameter.objectGroup.NumOfpixmpa2Show[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textAnimation.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.text1FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 3);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][0];
		ShowNumbersPixmap (g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 3, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 4);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 4, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 5);
		tempStr = "" + Parameter.objectGroup.InitialX[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 5, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 6);
		tempStr = "" + Parameter.objectGroup.InitialX[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 6, 
				tempStr, 1);

		g.drawPixmap(Assets.text1InitialY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 7);
		tempStr = "" + Parameter.objectGroup.InitialY[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 7, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 8);
		tempStr = "" + Parameter.objectGroup.InitialY[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 8, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 9);
		tempStr = "" + Parameter.objectGroup.InitialZ[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 9, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 10);
		tempStr = "" + Parameter.objectGroup.InitialZ[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 10, 
				tempStr, 1);
	}
	
	/**
	 * The same layout as type 0 with MovingSpeed1 in rows 11 and 12; used for types 1 and 2.
	 */
	private void showType1Text(Graphics g, int i)
	{
		int bmpY2 = upperBoundY + lastShiftY2[i];
		
		g.drawPixmap(Assets.textQuantity, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2);
		String  tempStr = "" + Parameter.objectGroup.GroupNumber[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textQuantity.getWidth(), 
				partitionHeight + bmpY2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textMovingType, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize);
		tempStr = "" + Parameter.objectGroup.MovingType[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textMovingType.getWidth(), 
				partitionHeight + bmpY2 + fontSize, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textAnimation, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 2);
		tempStr = "" + Parameter.objectGroup.NumOfpixmpa2Show[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textAnimation.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.text1FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 3);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][0];
		ShowNumbersPixmap (g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 3, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 4);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 4, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 5);
		tempStr = "" + Parameter.objectGroup.InitialX[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 5, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 6);
		tempStr = "" + Parameter.objectGroup.InitialX[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 6, 
				tempStr, 1);

		g.drawPixmap(Assets.text1InitialY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 7);
		tempStr = "" + Parameter.objectGroup.InitialY[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 7, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 8);
		tempStr = "" + Parameter.objectGroup.InitialY[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 8, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 9);
		tempStr = "" + Parameter.objectGroup.InitialZ[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 9, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 10);
		tempStr = "" + Parameter.objectGroup.InitialZ[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 10, 
				tempStr, 1);
		

		g.drawPixmap(Assets.text1Speed, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 11);
		tempStr = "" + Parameter.objectGroup.MovingSpeed1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1Speed.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 11, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2Speed, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 12);
		tempStr = "" + Parameter.objectGroup.MovingSpeed1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2Speed.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 12, 
				tempStr, 1);
		
	}
	
	/**
	 * The type 1 layout plus five Parameter1X rows and two Parameter1Z rows, 20 rows in all.
	 */
	private void showType4Text(Graphics g, int i)
	{
		int bmpY2 = upperBoundY + lastShiftY2[i];
		
		g.drawPixmap(Assets.textQuantity, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2);
		String  tempStr = "" + Parameter.objectGroup.GroupNumber[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textQuantity.getWidth(), 
				partitionHeight + bmpY2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textMovingType, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize);
		tempStr = "" + Parameter.objectGroup.MovingType[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textMovingType.getWidth(), 
				partitionHeight + bmpY2 + fontSize, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textAnimation, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 2);
		tempStr = "" + Parameter.objectGroup.NumOfpixmpa2Show[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textAnimation.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.text1FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 3);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][0];
		ShowNumbersPixmap (g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 3, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 4);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 4, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 5);
		tempStr = "" + Parameter.objectGroup.InitialX[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 5, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 6);
		tempStr = "" + Parameter.objectGroup.InitialX[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 6, 
				tempStr, 1);

		g.drawPixmap(Assets.text1InitialY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 7);
		tempStr = "" + Parameter.objectGroup.InitialY[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 7, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 8);
		tempStr = "" + Parameter.objectGroup.InitialY[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 8, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 9);
		tempStr = "" + Parameter.objectGroup.InitialZ[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 9, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 10);
		tempStr = "" + Parameter.objectGroup.InitialZ[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 10, 
				tempStr, 1);
		

		g.drawPixmap(Assets.text1Speed, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 11);
		tempStr = "" + Parameter.objectGroup.MovingSpeed1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1Speed.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 11, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2Speed, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 12);
		tempStr = "" + Parameter.objectGroup.MovingSpeed1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2Speed.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 12, 
				tempStr, 1);
		
		
		g.drawPixmap(Assets.text1StartingX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 13);
		tempStr = "" + Parameter.objectGroup.Parameter1X[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1StartingX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 13, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2StartingX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 14);
		tempStr = "" + Parameter.objectGroup.Parameter1X[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2StartingX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 14, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text3ShiftX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 15);
		tempStr = "" + Parameter.objectGroup.Parameter1X[i][2];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text3ShiftX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 15, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text4OffsetX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 16);
		tempStr = "" + Parameter.objectGroup.Parameter1X[i][3];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text4OffsetX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 16, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text5OffsetX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 17);
		tempStr = "" + Parameter.objectGroup.Parameter1X[i][4];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text5OffsetX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 17, 
				tempStr, 1);
		
		
		g.drawPixmap(Assets.text1Z, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 18);
		tempStr = "" + Parameter.objectGroup.Parameter1Z[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1Z.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 18, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2Z, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 19);
		tempStr = "" + Parameter.objectGroup.Parameter1Z[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2Z.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 19, 
				tempStr, 1);
	}
	
	/**
	 * Type 8 has no InitialX or InitialY rows: InitialZ moves up to rows 5 and 6, and the
	 * Parameter2 fields follow down to the repeat flag in row 21, which is shown as a true or
	 * false image.
	 */
	private void showType8Text(Graphics g, int i)
	{
		int bmpY2 = upperBoundY + lastShiftY2[i];
		
		g.drawPixmap(Assets.textQuantity, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2);
		String  tempStr = "" + Parameter.objectGroup.GroupNumber[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textQuantity.getWidth(), 
				partitionHeight + bmpY2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textMovingType, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize);
		tempStr = "" + Parameter.objectGroup.MovingType[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textMovingType.getWidth(), 
				partitionHeight + bmpY2 + fontSize, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textAnimation, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 2);
		tempStr = "" + Parameter.objectGroup.NumOfpixmpa2Show[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textAnimation.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.text1FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 3);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][0];
		ShowNumbersPixmap (g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 3, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 4);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 4, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 5);
		tempStr = "" + Parameter.objectGroup.InitialZ[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 5, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 6);
		tempStr = "" + Parameter.objectGroup.InitialZ[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 6, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1TravelingInterval, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 7);
		tempStr = "" + Parameter.objectGroup.Parameter2TravelingTime[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1TravelingInterval.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 7, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2TravelingInterval, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 8);
		tempStr = "" + Parameter.objectGroup.Parameter2TravelingTime[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2TravelingInterval.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 8, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1StartingX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 9);
		tempStr = "" + Parameter.objectGroup.Parameter2X1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1StartingX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 9, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2StartingX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 10);
		tempStr = "" + Parameter.objectGroup.Parameter2X1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2StartingX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 10, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1EndingX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 11);
		tempStr = "" + Parameter.objectGroup.Parameter2X2[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1EndingX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 11, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2EndingX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 12);
		tempStr = "" + Parameter.objectGroup.Parameter2X2[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2EndingX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 12, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1StartingY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 13);
		tempStr = "" + Parameter.objectGroup.Parameter2Y1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1StartingY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 13, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2StartingY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 14);
		tempStr = "" + Parameter.objectGroup.Parameter2Y1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2StartingY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 14, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1EndingY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 15);
		tempStr = "" + Parameter.objectGroup.Parameter2Y2[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1EndingY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 15, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2EndingY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 16);
		tempStr = "" + Parameter.objectGroup.Parameter2Y2[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2EndingY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 16, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1StartingZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 17);
		tempStr = "" + Parameter.objectGroup.Parameter2Z1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1StartingZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 17, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2StartingZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 18);
		tempStr = "" + Parameter.objectGroup.Parameter2Z1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2StartingZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 18, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1EndingZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 19);
		tempStr = "" + Parameter.objectGroup.Parameter2Z2[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1EndingZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 19, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2EndingZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 20);
		tempStr = "" + Parameter.objectGroup.Parameter2Z2[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2EndingZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 20, 
				tempStr, 1);
		
		g.drawPixmap(Assets.textRepeating, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 21);
		if (Parameter.objectGroup.Parameter2IsCycle[i])
			g.drawPixmap(Assets.textTrue, 
					boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textRepeating.getWidth(), 
					partitionHeight + bmpY2 + fontSize * 21);
		else
			g.drawPixmap(Assets.textFalse,
					boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textRepeating.getWidth(),
					partitionHeight + bmpY2 + fontSize * 21);
		
	}
	
	/**
	 * Rows 0 to 10 as in type 0, then travel time and start and end X pairs, then two flags drawn
	 * as true or false images in rows 17 and 18.
	 */
	private void showType5Text(Graphics g, int i)
	{
		int bmpY2 = upperBoundY + lastShiftY2[i];
		
		g.drawPixmap(Assets.textQuantity, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2);
		String  tempStr = "" + Parameter.objectGroup.GroupNumber[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textQuantity.getWidth(), 
				partitionHeight + bmpY2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textMovingType, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize);
		tempStr = "" + Parameter.objectGroup.MovingType[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textMovingType.getWidth(), 
				partitionHeight + bmpY2 + fontSize, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textAnimation, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 2);
		tempStr = "" + Parameter.objectGroup.NumOfpixmpa2Show[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textAnimation.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.text1FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 3);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][0];
		ShowNumbersPixmap (g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 3, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 4);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 4, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 5);
		tempStr = "" + Parameter.objectGroup.InitialX[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 5, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 6);
		tempStr = "" + Parameter.objectGroup.InitialX[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 6, 
				tempStr, 1);

		g.drawPixmap(Assets.text1InitialY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 7);
		tempStr = "" + Parameter.objectGroup.InitialY[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 7, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 8);
		tempStr = "" + Parameter.objectGroup.InitialY[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 8, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 9);
		tempStr = "" + Parameter.objectGroup.InitialZ[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 9, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 10);
		tempStr = "" + Parameter.objectGroup.InitialZ[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 10, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1TravelingInterval, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 11);
		tempStr = "" + Parameter.objectGroup.Parameter2TravelingTime[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1TravelingInterval.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 11, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2TravelingInterval, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 12);
		tempStr = "" + Parameter.objectGroup.Parameter2TravelingTime[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2TravelingInterval.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 12, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1StartingX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 13);
		tempStr = "" + Parameter.objectGroup.Parameter2X1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1StartingX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 13, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2StartingX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 14);
		tempStr = "" + Parameter.objectGroup.Parameter2X1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2StartingX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 14, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1EndingX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 15);
		tempStr = "" + Parameter.objectGroup.Parameter2X2[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1EndingX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 15, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2EndingX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 16);
		tempStr = "" + Parameter.objectGroup.Parameter2X2[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2EndingX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 16, 
				tempStr, 1);

		g.drawPixmap(Assets.textRepeating, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 17);
		if (Parameter.objectGroup.Parameter2IsCycle[i])
			g.drawPixmap(Assets.textTrue, 
					boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textRepeating.getWidth(), 
					partitionHeight + bmpY2 + fontSize * 17);
		else
			g.drawPixmap(Assets.textFalse,
					boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textRepeating.getWidth(),
					partitionHeight + bmpY2 + fontSize * 17);
		
	
		g.drawPixmap(Assets.textStartFromInitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 18);
		if (Parameter.objectGroup.Parameter2MovingType5Flag[i])
			g.drawPixmap(Assets.textTrue, 
					boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textStartFromInitialX.getWidth(), 
					partitionHeight + bmpY2 + fontSize * 18);
		else
			g.drawPixmap(Assets.textFalse,
					boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textStartFromInitialX.getWidth(),
					partitionHeight + bmpY2 + fontSize * 18);
	
	}
	
	/**
	 * Reuses the InitialX and InitialZ label images for Parameter2X1 and Parameter2Z1, matching
	 * updateType6Parameter, which writes rows 5 to 8 to those fields.
	 */
	private void showType6Text(Graphics g, int i)
	{
		int bmpY2 = upperBoundY + lastShiftY2[i];
		
		g.drawPixmap(Assets.textQuantity, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2);
		String  tempStr = "" + Parameter.objectGroup.GroupNumber[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textQuantity.getWidth(), 
				partitionHeight + bmpY2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textMovingType, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize);
		tempStr = "" + Parameter.objectGroup.MovingType[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textMovingType.getWidth(), 
				partitionHeight + bmpY2 + fontSize, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textAnimation, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 2);
		tempStr = "" + Parameter.objectGroup.NumOfpixmpa2Show[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textAnimation.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.text1FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 3);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][0];
		ShowNumbersPixmap (g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 3, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 4);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 4, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 5);
		// The value shown under the InitialX label here is Parameter2X1, not InitialX.
		tempStr = "" + Parameter.objectGroup.Parameter2X1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 5, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 6);
		tempStr = "" + Parameter.objectGroup.Parameter2X1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 6, 
				tempStr, 1);

		g.drawPixmap(Assets.text1InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 7);
		tempStr = "" + Parameter.objectGroup.Parameter2Z1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 7, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 8);
		tempStr = "" + Parameter.objectGroup.Parameter2Z1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 8, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1TravelingInterval, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 9);
		tempStr = "" + Parameter.objectGroup.Parameter2TravelingTime[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1TravelingInterval.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 9, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2TravelingInterval, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 10);
		tempStr = "" + Parameter.objectGroup.Parameter2TravelingTime[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2TravelingInterval.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 10, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1StartingY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 11);
		tempStr = "" + Parameter.objectGroup.Parameter2Y1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1StartingY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 11, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2StartingY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 12);
		tempStr = "" + Parameter.objectGroup.Parameter2Y1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2StartingY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 12, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1EndingY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 13);
		tempStr = "" + Parameter.objectGroup.Parameter2Y2[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1EndingY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 13, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2EndingY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 14);
		tempStr = "" + Parameter.objectGroup.Parameter2Y2[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2EndingY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 14, 
				tempStr, 1);
		
		g.drawPixmap(Assets.textRepeating, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 15);
		if (Parameter.objectGroup.Parameter2IsCycle[i])
			g.drawPixmap(Assets.textTrue, 
					boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textRepeating.getWidth(), 
					partitionHeight + bmpY2 + fontSize * 15);
		else
			g.drawPixmap(Assets.textFalse,
					boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textRepeating.getWidth(),
					partitionHeight + bmpY2 + fontSize * 15);
		
	}
	
	/**
	 * Like type 6 but with Y pairs in rows 7 and 8, start and end Z pairs in rows 11 to 14,
	 * InitialZ under the reference Z labels in rows 15 and 16, and the repeat flag in row 17.
	 */
	private void showType7Text(Graphics g, int i)
	{
		int bmpY2 = upperBoundY + lastShiftY2[i];
		
		g.drawPixmap(Assets.textQuantity, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2);
		String  tempStr = "" + Parameter.objectGroup.GroupNumber[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textQuantity.getWidth(), 
				partitionHeight + bmpY2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textMovingType, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize);
		tempStr = "" + Parameter.objectGroup.MovingType[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textMovingType.getWidth(), 
				partitionHeight + bmpY2 + fontSize, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textAnimation, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 2);
		tempStr = "" + Parameter.objectGroup.NumOfpixmpa2Show[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textAnimation.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.text1FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 3);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][0];
		ShowNumbersPixmap (g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 3, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2FrameRefreshTime, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 4);
		tempStr = "" + Parameter.objectGroup.FrameRefreshTime[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2FrameRefreshTime.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 4, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 5);
		tempStr = "" + Parameter.objectGroup.Parameter2X1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 5, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialX, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 6);
		tempStr = "" + Parameter.objectGroup.Parameter2X1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialX.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 6, 
				tempStr, 1);

		g.drawPixmap(Assets.text1InitialY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 7);
		tempStr = "" + Parameter.objectGroup.Parameter2Y1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1InitialY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 7, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2InitialY, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 8);
		tempStr = "" + Parameter.objectGroup.Parameter2Y1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2InitialY.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 8, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1TravelingInterval, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 9);
		tempStr = "" + Parameter.objectGroup.Parameter2TravelingTime[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1TravelingInterval.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 9, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2TravelingInterval, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 10);
		tempStr = "" + Parameter.objectGroup.Parameter2TravelingTime[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2TravelingInterval.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 10, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1StartingZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 11);
		tempStr = "" + Parameter.objectGroup.Parameter2Z1[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1StartingZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 11, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2StartingZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 12);
		tempStr = "" + Parameter.objectGroup.Parameter2Z1[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2StartingZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 12, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1EndingZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 13);
		tempStr = "" + Parameter.objectGroup.Parameter2Z2[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1EndingZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 13, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2EndingZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 14);
		tempStr = "" + Parameter.objectGroup.Parameter2Z2[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2EndingZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 14, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text1ReferenceZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 15);
		// The reference Z rows show InitialZ, which updateType7Parameter writes from rows 15 and
		// 16.
		tempStr = "" + Parameter.objectGroup.InitialZ[i][0];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text1ReferenceZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 15, 
				tempStr, 1);
		
		g.drawPixmap(Assets.text2ReferenceZ, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 16);
		tempStr = "" + Parameter.objectGroup.InitialZ[i][1];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.text2ReferenceZ.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 16, 
				tempStr, 1);
		
		
		g.drawPixmap(Assets.textRepeating, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 17);
		if (Parameter.objectGroup.Parameter2IsCycle[i])
			g.drawPixmap(Assets.textTrue, 
					boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textRepeating.getWidth(), 
					partitionHeight + bmpY2 + fontSize * 17);
		else
			g.drawPixmap(Assets.textFalse,
					boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textRepeating.getWidth(),
					partitionHeight + bmpY2 + fontSize * 17);
		
	}
	
	/**
	 * Three-row fallback for types without a layout of their own, matching the three rows
	 * getMaxBillboardRow gives them.
	 */
	private void showTypeDefaultText(Graphics g, int i)
	{
		int bmpY2 = upperBoundY + lastShiftY2[i];
		
		g.drawPixmap(Assets.textQuantity, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2);
		String  tempStr = "" + Parameter.objectGroup.GroupNumber[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textQuantity.getWidth(), 
				partitionHeight + bmpY2, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textMovingType, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize);
		tempStr = "" + Parameter.objectGroup.MovingType[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textMovingType.getWidth(), 
				partitionHeight + bmpY2 + fontSize, 
				tempStr, 0);
		
		g.drawPixmap(Assets.textAnimation, 
				boundX + partitionWidth * (i + 1) + lastShiftX2, 
				partitionHeight + bmpY2 + fontSize * 2);
		tempStr = "" + Parameter.objectGroup.NumOfpixmpa2Show[i];
		ShowNumbersPixmap(g, 
				boundX + partitionWidth * (i + 1) + lastShiftX2 + Assets.textAnimation.getWidth(), 
				partitionHeight + bmpY2 + fontSize * 2, 
				tempStr, 0);
		
	}

	/**
	 * Pause, resume and dispose hold nothing: all settings live in Parameter, and this screen
	 * writes them to disk only through the save button.
	 */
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
