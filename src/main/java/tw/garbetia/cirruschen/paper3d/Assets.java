/*
 * Static holders for the images and sounds that screens share. Loading screens assign pixmaps and
 * sounds to these fields, and the screens they switch to read them directly. Nothing here loads or
 * frees anything, so a field is null until some loader assigns it. A disposed pixmap stays in its
 * field until it is replaced, which is why LoadingSettingScreen checks for null before disposing
 * the menu images.
 */
package tw.garbetia.cirruschen.paper3d;

import tw.garbetia.cirruschen.framework.Pixmap;
import tw.garbetia.cirruschen.framework.Sound;

public class Assets 
{
	public static Pixmap background;
	public static Pixmap woodBar;
	public static Pixmap dot;
	public static Pixmap ladybug;
	public static Pixmap indicatorLeaf;
	public static Pixmap c;
	public static Pixmap woodBillboard;
	/**
	 * Ten entries; LoadingSettingScreen fills index i from the file named i + ".png".
	 */
	public static Pixmap[] numbers;
	public static Pixmap ok;
	public static Pixmap negative;
	public static Pixmap savebutton;
	public static Pixmap soundbutton;
	public static Pixmap previewbutton;
	public static Pixmap backbutton;
	public static Pixmap WallpaperPattern;
	public static Pixmap mainMenu;
	public static Pixmap mainBKG;
	public static Pixmap play;
	public static Pixmap pause;
	
	public static Pixmap textWidth;
	public static Pixmap textHeight;
	public static Pixmap textObjectGroup;
	public static Pixmap textQuantity;
	public static Pixmap textAnimation;
	public static Pixmap textMovingType;
	
	public static Pixmap text1FrameRefreshTime;
	public static Pixmap text2FrameRefreshTime;
	public static Pixmap text1InitialX;
	public static Pixmap text2InitialX;
	public static Pixmap text1InitialY;
	public static Pixmap text2InitialY;
	public static Pixmap text1InitialZ;
	public static Pixmap text2InitialZ;
	public static Pixmap text1Speed;
	public static Pixmap text2Speed;
	
	public static Pixmap text1StartingX;
	public static Pixmap text2StartingX;
	public static Pixmap text3ShiftX;
	public static Pixmap text4OffsetX;
	public static Pixmap text5OffsetX;
	public static Pixmap text1Z;
	public static Pixmap text2Z;
	public static Pixmap text1TravelingInterval;
	public static Pixmap text2TravelingInterval;
	public static Pixmap text1EndingX;
	public static Pixmap text2EndingX;

	public static Pixmap text1StartingY;
	public static Pixmap text2StartingY;	
	public static Pixmap text1EndingY;
	public static Pixmap text2EndingY;
	
	public static Pixmap text1StartingZ;
	public static Pixmap text2StartingZ;
	public static Pixmap text1EndingZ;	
	public static Pixmap text2EndingZ;
	
	public static Pixmap textRepeating;
	public static Pixmap textTrue;
	public static Pixmap textFalse;
	
	public static Pixmap textStartFromInitialX;
	public static Pixmap text1ReferenceZ;
	public static Pixmap text2ReferenceZ;
	
	//These are belong to Help Screen
	public static Pixmap textHelp;
	
	/**
	 * Indexed [group][frame]. Loaders size the frame dimension to maxAnimationPictureNumber but
	 * fill only the first NumOfpixmpa2Show[group] frames, leaving the rest null.
	 */
	public static Pixmap[][] ObjectGroupAnimation;
	/**
	 * One slot per Parameter.TotalSoundNumber. LoadingMainGraphicScreen fills every slot, while
	 * LoadingSettingScreen only allocates the array, so after it every slot is null.
	 */
	public static Sound[] sound;
	/**
	 * Width of the frame dimension of ObjectGroupAnimation, so a group's frame count must not
	 * exceed 10 or the loaders index past the array.
	 */
	public static int maxAnimationPictureNumber = 10;
	public static Sound keySound;
	
	
	public static boolean isCopyingFiles = false;
	
	public static Pixmap textSoundNumber;	
	public static Pixmap textRepeatTime;
	public static Pixmap textStartTime;
	public static Pixmap textOnOff;
	public static Pixmap textSoundNo;
	
}
