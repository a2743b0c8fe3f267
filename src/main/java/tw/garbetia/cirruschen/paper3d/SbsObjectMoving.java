/*
 * Computes one object's per-frame offsets x, y and z for the simple landscape scene, choosing the
 * motion in updateXYZ by movingType. Type 0 stays still. Type 3, and any type not listed, follows
 * the ping-pong counter i. Types 1, 2, 4, 5, 6 and 7 hand each step to native functions from
 * nativeLib, and type 8 moves all three axes. Values reach native code through three small reused
 * arrays: each case copies fields in, calls the native function, then copies the results back. The
 * size, bound and start/end setters fill the fields those calls read, so they take effect from the
 * next updateXYZ.
 */
package tw.garbetia.cirruschen.paper3d;

/* SbsObjectMoving is the object for simple landscape scene moving */
public class SbsObjectMoving {
	/* preparation for moving this type */
	/* use i,movingType and maxI type3 and others */
	/* use refX, refY and speed type1, 2, 4 */
	/* use bmpWidth, bmpHeight. bkgWidth and bkgHeight */
	/* use boundX1, boundX2, boundZ1, boundZ2 type4 */
	/* use startX, endX, startY, endY, startZ, and endZ type5, 6, 7, 8 */

	// initial or updating parameters
	public int x, y;
	public boolean isAdding = false;
	public boolean isAddingZ = false;
	/**
	 * Stays -1 unless the constructor receives 0 or more; updateI bounces i between 0 and this
	 * limit.
	 */
	public int maxI = -1;
	/**
	 * The constructor replaces these defaults with the background's size, and
	 * setPreviewBkgWidthHeight switches them to its original size.
	 */
	private float bkgWidth = 640, bkgHeight = 720;
	/**
	 * Public because types 1 and 4 write their direction here and the preview screen passes it on
	 * to drawing.
	 */
	public boolean type1Direction = false;
	private boolean type2Direction = false;
	public int movingType = 0;
	private int refX = 0;
	private int refY = 0;
	private int bmpWidth = 10;
	private int bmpHeight = 10;
	private int boundX1 = 0;
	private int boundX2 = 10;
	private int boundZ1 = 0;
	private int boundZ2 = 10;
	private float speed = 0;
	// start and end positions for type5~8
	private int startX = 0, endX = 0, startY = 0, endY = 0, startZ = 0, endZ = 0;
	private boolean isRepeating = false;
	private float travelingTime = 1;
	// parameters for i, x, y, z and summation of each delta
	private float sumDeltaDistanceX = 0, sumDeltaDistanceY = 0,
			sumDeltaDistanceZ = 0;

	/**
	 * i is the type-3 counter; z is the depth offset, set by types 3, 4, 7 and 8, by setBoundXZ
	 * and by setType5Parameters.
	 */
	public int i, z;
	/**
	 * Scratch arrays for the native calls, reused every frame; their slots carry fields in and
	 * results out.
	 */
	private int[] ndkInputInt;
	private float[] ndkInputFloat;
	private boolean[] ndkInputBoolean;

	/**
	 * A negative x or y leaves refX or refY at 0, and a max_i below 0 leaves maxI at -1.
	 * Assets.background must already be loaded, since its size is read here.
	 */
	public SbsObjectMoving(int max_i, int type, int x, int y, float _speed) {
		// initial
		if (max_i > -1) {
			this.maxI = max_i;
		}
		this.i = 0;
		this.isAdding = true;
		if (x > 0) {
			this.refX = x;
		}
		if (y > 0) {
			this.refY = y;
		}
		this.movingType = type;
		this.speed = _speed;
		this.z = 0;
		this.setBkgWidthHeight();

		// Type 4 needs three int slots (x, z and refX) and two boolean slots for its two direction
		// flags.
		this.ndkInputInt = new int[3];
		this.ndkInputInt[0] = 0;
		this.ndkInputInt[1] = 0;
		this.ndkInputInt[2] = 0;
		this.ndkInputFloat = new float[2];
		this.ndkInputFloat[0] = 0;
		this.ndkInputFloat[1] = 0;
		this.ndkInputBoolean = new boolean[2];
		this.ndkInputBoolean[0] = false;
		this.ndkInputBoolean[1] = false;
	}

	public void setObjectWidthHeight(int width, int height) {
		if (this.bmpWidth > 0) {
			this.bmpWidth = width;
		}
		if (this.bmpHeight > 0) {
			this.bmpHeight = height;
		}
	}

	private void setBkgWidthHeight() {
		this.bkgWidth = Assets.background.getWidth();
		this.bkgHeight = Assets.background.getHeight();
	}

	public void setPreviewObjectWidthHeight(int width, int height) {
		if (this.bmpWidth > 0) {
			this.bmpWidth = width;
		}
		if (this.bmpHeight > 0) {
			this.bmpHeight = height;
		}
	}

	public void setPreviewBkgWidthHeight() {
		this.bkgWidth = Assets.background.getOriginalWidth();
		this.bkgHeight = Assets.background.getOriginalHeight();
	}

	/**
	 * Only positive x1, z1, z2 and initZ are stored, so 0 or a negative value keeps the current
	 * one; x2 is always stored.
	 */
	public void setBoundXZ(int x1, int x2, int z1, int z2, int initZ) {
		if (x1 > 0) {
			this.boundX1 = x1;
		}
		this.boundX2 = x2;
		if (z1 > 0) {
			this.boundZ1 = z1;
		}
		if (z2 > 0) {
			this.boundZ2 = z2;
		}
		if (initZ > 0) {
			this.z = initZ;
		}
	}

	/**
	 * A travelTime of 0 or less keeps the previous traveling time, which is 1 by default.
	 * Positions jump to the start values so the next step begins from there.
	 */
	public void setType5Parameters(float travelTime, int x1, int x2, int y1,
			int y2, int z1, int z2, boolean isRepeat) {
		this.startX = x1;
		this.endX = x2;
		this.startY = y1;
		this.endY = y2;
		this.startZ = z1;
		this.endZ = z2;
		this.isRepeating = isRepeat;
		if (travelTime > 0) {
			this.travelingTime = travelTime;
		}

		// reset starting value
		x = startX;
		y = startY;
		z = startZ;
	}

	/**
	 * Works as a ping-pong counter. With maxI 2, successive calls give 1, 2, 2, 1, 0, 0, 1, and so
	 * on; each end holds for one extra call while isAdding flips. With maxI 0 or less, i stays 0.
	 */
	private int updateI() {
		if (this.i < this.maxI && this.isAdding) {
			this.i += 1;
		} else if (this.i >= this.maxI && this.isAdding) {
			// == ((this.maxI)-(this.i)==0)
			this.isAdding = false;
		} else if (this.i <= this.maxI && this.i > 0 && !this.isAdding) {
			this.i -= 1;
		} else if (this.i <= 0 && !this.isAdding) {
			// ((this.maxI)-(this.i)==(this.maxI))
			this.isAdding = true;
		}
		return this.i;
	}

	/**
	 * X goes through updateType5, and Y and Z both go through updateType6. Each axis reuses slot 0
	 * of the scratch arrays, so its result must be copied back before the next axis overwrites it.
	 */
	private void updateType8(float deltaTime) {
		// adding each position of x, y and z
		this.ndkInputInt[0] = this.x;
		this.ndkInputFloat[0] = this.sumDeltaDistanceX;
		this.updateType5(this.isRepeating, this.ndkInputInt,
				this.ndkInputFloat, this.startX, this.endX, deltaTime,
				this.travelingTime);
		this.x = this.ndkInputInt[0];
		this.sumDeltaDistanceX = this.ndkInputFloat[0];

		this.ndkInputInt[0] = this.y;
		this.ndkInputFloat[0] = this.sumDeltaDistanceY;
		this.updateType6(this.isRepeating, this.ndkInputInt,
				this.ndkInputFloat, this.startY, this.endY, deltaTime,
				this.travelingTime);
		this.y = this.ndkInputInt[0];
		this.sumDeltaDistanceY = this.ndkInputFloat[0];

		this.ndkInputInt[0] = this.z;
		this.ndkInputFloat[0] = this.sumDeltaDistanceZ;
		this.updateType6(this.isRepeating, this.ndkInputInt,
				this.ndkInputFloat, this.startZ, this.endZ, deltaTime,
				this.travelingTime);
		this.z = this.ndkInputInt[0];
		this.sumDeltaDistanceZ = this.ndkInputFloat[0];
	}

	/**
	 * Called with the elapsed time. The default label sits on case 3, so any type not listed moves
	 * like type 3.
	 */
	public void updateXYZ(float deltaTime) {
		switch (movingType) {
		case 0:
			break;
		default:
		case 3:
			this.updateI();
			// Type 3 slides diagonally: i = 2 gives x -4, y 4 and z 2.
			this.x = 0 - 2 * this.i;
			this.y = 0 + 2 * this.i;
			this.z = this.i;
			break;
		case 1:
			// moving left <--> right, unit: pixel
			this.ndkInputInt[0] = this.x;
			this.ndkInputInt[1] = this.refX;
			this.type1Direction = this.updateType1(this.type1Direction,
					this.ndkInputInt, this.bmpWidth, this.bkgWidth, deltaTime,
					this.speed);
			this.x = this.ndkInputInt[0];
			break;
		case 2:
			// moving up <--> down, unit: pixel
			this.ndkInputInt[0] = this.y;
			this.ndkInputInt[1] = this.refY;
			this.type2Direction = this.updateType2(this.type2Direction,
					this.ndkInputInt, this.bmpHeight, this.bkgHeight,
					deltaTime, this.speed);
			this.y = this.ndkInputInt[0];
			break;
		case 4:
			// moving <--> left <--> right, x unit: pixel, z unit: define by
			// user
			this.ndkInputBoolean[0] = this.type1Direction;
			this.ndkInputBoolean[1] = this.isAddingZ;
			this.ndkInputInt[0] = this.x;
			this.ndkInputInt[1] = this.z;
			this.ndkInputInt[2] = this.refX;
			this.updateType4(this.ndkInputBoolean, this.ndkInputInt,
					this.bmpWidth, this.bkgWidth, deltaTime, this.speed,
					this.boundX1, this.boundX2, this.boundZ1, this.boundZ2);
			this.type1Direction = this.ndkInputBoolean[0];
			this.isAddingZ = this.ndkInputBoolean[1];
			this.x = this.ndkInputInt[0];
			this.z = this.ndkInputInt[1];
			this.refX = this.ndkInputInt[2];
			break;
		case 5:
			// moving start X --> end X
			this.ndkInputInt[0] = this.x;
			this.ndkInputFloat[0] = this.sumDeltaDistanceX;
			this.updateType5(this.isRepeating, this.ndkInputInt,
					this.ndkInputFloat, this.startX, this.endX, deltaTime,
					this.travelingTime);
			this.x = this.ndkInputInt[0];
			this.sumDeltaDistanceX = this.ndkInputFloat[0];
			break;
		case 6:
			// moving start Y --> end Y
			this.ndkInputInt[0] = this.y;
			this.ndkInputFloat[0] = this.sumDeltaDistanceY;
			this.updateType6(this.isRepeating, this.ndkInputInt,
					this.ndkInputFloat, this.startY, this.endY, deltaTime,
					this.travelingTime);
			this.y = this.ndkInputInt[0];
			this.sumDeltaDistanceY = this.ndkInputFloat[0];
			break;
		case 7:
			// moving start Z --> end Z
			this.ndkInputInt[0] = this.z;
			this.ndkInputFloat[0] = this.sumDeltaDistanceZ;
			this.updateType7(this.isRepeating, this.ndkInputInt,
					this.ndkInputFloat, this.startZ, this.endZ, deltaTime,
					this.travelingTime);
			this.z = this.ndkInputInt[0];
			this.sumDeltaDistanceZ = this.ndkInputFloat[0];
			break;
		case 8:
			this.updateType8(deltaTime);
			break;
		}
	}

	static {
		// Loaded when the class initialises, before any native update can run.
		System.loadLibrary("nativeLib");
	}

	/**
	 * The returned flag becomes the new direction; the caller takes the new offset from values[0].
	 */
	private native boolean updateType1(boolean direction, int[] values,
			float width, float bkgWidth, float deltaTime, float speed);

	private native boolean updateType2(boolean direction, int[] values,
			float height, float bkgHeight, float deltaTime, float speed);

	private native boolean updateType4(boolean[] flags, int[] values,
			float width, float bkgWidth, float deltaTime, float speed,
			int boundX1, int boundX2, int boundZ1, int boundZ2);

	/**
	 * Types 5 to 7 share this signature: values[0] holds the current position and sumDistance[0]
	 * the accumulated distance, and the caller reads both back after the call.
	 */
	private native boolean updateType5(boolean isRepeat, int[] values,
			float[] sumDistance, int start, int end, float deltaTime,
			float travelTime);

	private native boolean updateType6(boolean isRepeat, int[] values,
			float[] sumDistance, int start, int end, float deltaTime,
			float travelTime);

	private native boolean updateType7(boolean isRepeat, int[] values,
			float[] sumDistance, int start, int end, float deltaTime,
			float travelTime);
}
