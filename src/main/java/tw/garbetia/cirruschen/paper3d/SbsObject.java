package tw.garbetia.cirruschen.paper3d;

import tw.garbetia.cirruschen.framework.Pixmap;

/* SbsObject is the object of SimpleLandscape */
public class SbsObject {
	/* the animation is made of pixmaps from countObjFrame=0 to pixmapNumber-1*/
	public int countObjFrame = 0;
	/**
	 * Frame count; updateWhichPixmap() wraps countObjFrame back to 0 using this value, and the
	 * constructor keeps 1 when pixNumber is not positive.
	 */
	public int pixmapNumber = 1;
	public int eyeDistance = 0; // =refEyeDistance+objectMoving.z, calculate by objectMoving
	public int addSize4Z = 0; // =objectMoving.z-refEyeDistance
	public int x4Draw = 0;// =refX+objectMoving.x
	public int y4Draw = 0;// =refY+objectMoving.y
	public int refX = 0;
	public int refY = 0;
	public int refEyeDistance = 0;
	private int pix2ShowIndex = 0;
	private float pixChangePerFrame = 0.3f; // seconds between pixmap changes
	private float deltaPerFrame;
	private int type5StartX = 0;
	private int type5EndX = 0;
	private boolean movingType5Flag = false;
	public Pixmap[] pixmap2Show;
	public Pixmap[] pixmap2ShowMirror;
	public Pixmap theShowingPixmap;
	public SbsObjectMoving objectMoving;
	private long startTime;

	/**
	 * Non-positive x, y, refEyeDist, pixNumber and pixChangePFrame are ignored, leaving the
	 * defaults (0, 0, 0, 1 and 0.3 s). The pixmap arrays are only allocated when pixNumber > 0.
	 */
	public SbsObject(int max_i, int pixNumber, float pixChangePFrame, int x,
			int y, int refEyeDist, int movingType, float movingSpeed) {
		/* pixNumber: how many pixmaps to show this animation object */
		/* pixChangePFrame: delay time for wait to change pixmap2Show , seconds */
		/* x,y: initial x and y pixmap start location to SbsObjectMoving */
		/* movingType: moving type of this object */
		/* movingSpeed = speed of this object for moving, see SbsObjectMoving */

		// initial
		if (x > 0) {
			this.refX = x;
		}
		if (y > 0) {
			this.refY = y;
		}
		if (refEyeDist > 0) {
			this.refEyeDistance = refEyeDist;
		}

		if (pixNumber > 0) {
			this.pixmapNumber = pixNumber;
			this.pixmap2Show = new Pixmap[this.pixmapNumber];
			this.pixmap2ShowMirror = new Pixmap[this.pixmapNumber];
		}
		this.objectMoving = new SbsObjectMoving(max_i, movingType, this.refX,
				this.refY, movingSpeed);
		if (pixChangePFrame > 0) {
			this.pixChangePerFrame = pixChangePFrame;
		}
		// Starts the wall-clock timer that updateWhichPixmap() measures against.
		this.startTime = System.nanoTime();
	}

	/**
	 * objectMoving must update first so the draw values use this frame's offsets. Example:
	 * refEyeDistance 100 and z 30 give eyeDistance 130 and addSize4Z -70.
	 */
	public void autoUpdateXYZ4Draw(float deltaTime) {
		objectMoving.updateXYZ(deltaTime);
		this.x4Draw = this.refX + objectMoving.x;
		this.y4Draw = this.refY + this.objectMoving.y;
		this.eyeDistance = this.refEyeDistance + objectMoving.z;
		this.addSize4Z = this.objectMoving.z - this.refEyeDistance;
		// Type 5 wrap, applied only when the flag was set. With startX 100 and endX 500, an x4Draw
		// of 520 becomes 120. When endX equals startX no branch applies.
		if (objectMoving.movingType == 5 && movingType5Flag == true) {
			if (type5EndX - type5StartX > 0 && (x4Draw > type5EndX)) {
				x4Draw = x4Draw - type5EndX + type5StartX;
			} else if (type5EndX - type5StartX < 0
					&& ((x4Draw - type5StartX) > type5EndX)) {
				x4Draw = x4Draw - type5StartX;
			} else if (type5EndX - type5StartX < 0) {
				x4Draw = x4Draw - type5EndX;
			}
		}
	}

	/**
	 * Timing uses System.nanoTime(), not deltaTime. The frame advances at most once per call after
	 * pixChangePerFrame seconds have passed.
	 */
	public void updateWhichPixmap() {
		this.deltaPerFrame = (System.nanoTime() - this.startTime) / 1000000000.0f;
		if (this.deltaPerFrame > this.pixChangePerFrame) {
			this.deltaPerFrame = 0;
			this.startTime = System.nanoTime();
			if (this.countObjFrame < this.pixmapNumber - 1) {
				this.countObjFrame++;
			} else {
				this.countObjFrame = 0;
			}
		}
		// countObjFrame stays below pixmapNumber, so the modulo changes nothing.
		this.pix2ShowIndex = this.countObjFrame % this.pixmapNumber;
		this.theShowingPixmap = pixmap2Show[this.pix2ShowIndex];
	}

	/**
	 * pixmap2Show[0] must already be set, since its scaled size is used.
	 */
	public void setMovingObjectParameters() {
		// initial objectMoving object with pixmap2Show[0] width and height
		this.objectMoving.setObjectWidthHeight(pixmap2Show[0].getWidth(),
				pixmap2Show[0].getHeight());
	}

	/**
	 * Uses the original, unscaled size, to match setPreviewBkgWidthHeight().
	 */
	public void setMovingObjectParameters_Preview() {
		// initial objectMoving object with pixmap2Show[0] width and height
		this.objectMoving.setPreviewObjectWidthHeight(
				pixmap2Show[0].getOriginalWidth(),
				pixmap2Show[0].getOriginalHeight());
	}

	public void setMovingObjectParameters(int boundX1, int boundX2,
			int boundZ1, int boundZ2, int initZ) {
		// initial objectMoving object with pixmap2Show[0] width and height
		this.objectMoving.setObjectWidthHeight(pixmap2Show[0].getWidth(),
				pixmap2Show[0].getHeight());
		// initial objectMoving object with boundX1, boundX2, boundZ1, boundZ2,
		// and initZ for type 4
		this.objectMoving.setBoundXZ(boundX1, boundX2, boundZ1, boundZ2, initZ);
	}

	/**
	 * startX and endX are kept here as well for the type 5 wrap in autoUpdateXYZ4Draw().
	 */
	public void setMovingObjectParameters(float travelTime, int startX,
			int endX, int startY, int endY, int startZ, int endZ,
			boolean isCycle, boolean MovingType5Flag) {
		// initial objectMoving object with pixmap2Show[0] width and height
		this.objectMoving.setObjectWidthHeight(pixmap2Show[0].getWidth(),
				pixmap2Show[0].getHeight());
		// initial objectMoving object with parameters for type 5, 6, 7
		this.objectMoving.setType5Parameters(travelTime, startX, endX, startY,
				endY, startZ, endZ, isCycle);
		this.type5StartX = startX;
		this.type5EndX = endX;
		this.movingType5Flag = MovingType5Flag;
	}

	/**
	 * Every pixmap2ShowMirror entry up to pixmapNumber must be non-null.
	 */
	public void makePixmapMirror() {
		for (int i = 0; i < this.pixmapNumber; i++) {
			this.pixmap2ShowMirror[i].makeMirrorBitmap();
		}
	}

}
