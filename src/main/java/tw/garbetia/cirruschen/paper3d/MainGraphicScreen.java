/*
 * Runs the main animated scene. The constructor builds moving objects and sound objects from the
 * Parameter settings, and each frame pans a view window over the background, advances the objects
 * and sounds, and draws. Panning follows the gyroscope when the input reports one, and otherwise
 * follows absolute accelerometer tilt. Objects sit in one array in group order, while
 * displaySquence holds their indices sorted by eyeDistance, so present paints objects with larger
 * eyeDistance last. tempX and tempYY are the pan offsets shared between the input methods and
 * present.
 */
package tw.garbetia.cirruschen.paper3d;

import java.util.Random;

import tw.garbetia.cirruschen.framework.Game;
import tw.garbetia.cirruschen.framework.Graphics;
import tw.garbetia.cirruschen.framework.Screen;

public class MainGraphicScreen extends Screen 
{
    /**
     * Pan distance per unit of gyroscope rotation; the constructor scales it in proportion to the
     * background width.
     */
    float gyroSenstivity=60;
    float accelParameter = 5;
    
    /**
     * Next write slot in the ring buffer tempY4Accelerometer; it wraps to zero after mI4TY4
     * samples.
     */
    int index4TempY4Accelerometer = 0;
    int mI4TY4 = 3;     //Number of accelerometer Z samples averaged
    /**
     * Cap on how many object groups are built, even when Parameter lists more.
     */
    int maxObjectGroupTotalNumber = 10;
    
    /**
     * Set once the vertical gyroscope offset has been reset from the accelerometer, so that reset
     * happens at most once per screen.
     */
    boolean hasCalibrateGyroY = false;
    float bkgWidth; 
    float bkgHeight;
    float[] tempY4Accelerometer;
    
    /**
     * tempX is the horizontal pan offset, tempY the running vertical offset before clamping, and
     * tempYY the clamped vertical offset that present draws with.
     */
    float tempX,tempY,tempYY;
    int SbsObjectGroupTotalNumber;
    int[] SbsObjectGroupNumber;
    SbsObject[] mObj;
    int[] displaySquence;
    SoundObject[] soundObj;
    
    int objNumber;
    
    private native void doDisplaySequence(int[] displaySequence,int tempObjNumber,int tempSbsObjectGroupNumber);
    
    static {
        // Runs when the class is first initialized, before any instance exists; if the library
        // cannot be loaded, the class fails to initialize.
        System.loadLibrary("nativeLib");
    }
    
    public MainGraphicScreen (Game game) 
    {
        super(game);
        
        // mTempInt2 carries the end index of the previous group across the creation loop.
        int mTempInt1,mTempInt2=0;
        bkgWidth = Assets.background.getWidth();
        bkgHeight = Assets.background.getHeight();
        
        tempY4Accelerometer = new float[mI4TY4];
        
        // Zero-filled, so the first averages are diluted: with three slots, a first reading of 6
        // averages to 2.
        for(int i=0;i<mI4TY4;i++)
        {
        	tempY4Accelerometer[i] = 0;
        }
        
        // Starts centred in the horizontal range, which runs from 0 to the background width minus
        // half the frame buffer width.
        tempX = (bkgWidth - game.getFrameBufferWidth()/2 )/2;
        // This call also stores the first Z sample in the ring buffer.
        tempY = updateGyroByAccelerometer_Z(accelParameter);
        tempYY = tempY;
        
        // A background 9682 pixels wide, twice 4841, doubles the sensitivity from 60 to 120.
        gyroSenstivity*=bkgWidth/4841f;
        
      //max = 10 or less 
        if(Parameter.ObjectGroupTotalNumber>maxObjectGroupTotalNumber)
        {
        	SbsObjectGroupTotalNumber=maxObjectGroupTotalNumber;
        }
        else
        {
        	SbsObjectGroupTotalNumber=Parameter.ObjectGroupTotalNumber;
        }
        
        SbsObjectGroupNumber = new int [SbsObjectGroupTotalNumber];
        
        //Get the Number of Objects that would create
        for(int i=0;i<SbsObjectGroupTotalNumber;i++)
        {
        	SbsObjectGroupNumber[i]=Parameter.objectGroup.GroupNumber[i];
        }
        	
		//Calculate total number of Objects
        for(int i=0;i<SbsObjectGroupTotalNumber;i++)
		{
        	// objNumber starts at zero as a field default and becomes the sum of all group sizes.
        	objNumber+=SbsObjectGroupNumber[i];
		}
        mObj = new SbsObject[objNumber];
        
        //Create Objects
        for(int w=0;w<SbsObjectGroupTotalNumber;w++)
        {
        	// Group w fills indices mTempInt1 up to mTempInt2; with group sizes 3 and 2, group 0
        	// takes indices 0 to 2 and group 1 takes 3 and 4.
        	mTempInt1=mTempInt2;
        	mTempInt2+=SbsObjectGroupNumber[w];
        	for(int i=mTempInt1;i<mTempInt2;i++)
			{
				// Refresh times are drawn as whole milliseconds and divided back to seconds, so
				// bounds 0.5 and 1.5 give a value from 0.5 to 1.5 in steps of 0.001. Speed bounds
				// are truncated to int before the draw.
				mObj[i] = new SbsObject(0,Parameter.objectGroup.NumOfpixmpa2Show[w],
						getRandomNumber((int)(Parameter.objectGroup.FrameRefreshTime[w][0]*1000),
						(int)(Parameter.objectGroup.FrameRefreshTime[w][1]*1000))/1000f,
						getRandomNumber(Parameter.objectGroup.InitialX[w][0],Parameter.objectGroup.InitialX[w][1]),
						getRandomNumber(Parameter.objectGroup.InitialY[w][0],Parameter.objectGroup.InitialY[w][1]),
						getRandomNumber(Parameter.objectGroup.InitialZ[w][0],Parameter.objectGroup.InitialZ[w][1]),
						Parameter.objectGroup.MovingType[w],
						getRandomNumber((int)Parameter.objectGroup.MovingSpeed1[w][0],(int)Parameter.objectGroup.MovingSpeed1[w][1]));
				
				for(int j=0;j<Parameter.objectGroup.NumOfpixmpa2Show[w];j++)
				{
					// Frames are shared references into Assets; for moving types 1 and 4 the
					// mirror array starts with the same frames before makePixmapMirror runs.
					mObj[i].pixmap2Show[j]=Assets.ObjectGroupAnimation[w][j];
					if(Parameter.objectGroup.MovingType[w]==1||Parameter.objectGroup.MovingType[w]==4)
					{
						mObj[i].pixmap2ShowMirror[j]=Assets.ObjectGroupAnimation[w][j];
					}
				}
				
				if(Parameter.objectGroup.MovingType[w]==1||Parameter.objectGroup.MovingType[w]==4)
				{
					mObj[i].makePixmapMirror();
				}
				
			    if(Parameter.objectGroup.MovingType[w]==4)  //sawteeth
			    {
			    	// A base drawn from Parameter1X[0..1] and a margin drawn from [3..4] widen a
			    	// span of fixed length [2]: base 100, length 50 and margin 10 give 90 to 160.
			    	// Z uses the Parameter1Z bounds with a random start between them.
			    	int tempInt = getRandomNumber(Parameter.objectGroup.Parameter1X[w][0],Parameter.objectGroup.Parameter1X[w][1]);
			    	int tempInt2 = getRandomNumber(Parameter.objectGroup.Parameter1X[w][3],Parameter.objectGroup.Parameter1X[w][4]);
			    	mObj[i].setMovingObjectParameters(tempInt-tempInt2,tempInt+Parameter.objectGroup.Parameter1X[w][2]+tempInt2,
			    			Parameter.objectGroup.Parameter1Z[w][0],Parameter.objectGroup.Parameter1Z[w][1],getRandomNumber(Parameter.objectGroup.Parameter1Z[w][0],Parameter.objectGroup.Parameter1Z[w][1]));
			    }
			    else if(Parameter.objectGroup.MovingType[w]==5||Parameter.objectGroup.MovingType[w]==6
			    		||Parameter.objectGroup.MovingType[w]==7||Parameter.objectGroup.MovingType[w]==8)
			    {
			    	// Types 5 to 8 get a travel time drawn at millisecond steps like the refresh
			    	// time, two random values each for X, Y and Z, and the cycle and type-5 flags.
			    	mObj[i].setMovingObjectParameters(getRandomNumber((int)(Parameter.objectGroup.Parameter2TravelingTime[w][0]*1000),
			    			(int)(Parameter.objectGroup.Parameter2TravelingTime[w][1]*1000))/1000f,
			    			getRandomNumber(Parameter.objectGroup.Parameter2X1[w][0],Parameter.objectGroup.Parameter2X1[w][1]),
			    			getRandomNumber(Parameter.objectGroup.Parameter2X2	[w][0],Parameter.objectGroup.Parameter2X2[w][1]),
			    			getRandomNumber(Parameter.objectGroup.Parameter2Y1[w][0],Parameter.objectGroup.Parameter2Y1[w][1]),
			    			getRandomNumber(Parameter.objectGroup.Parameter2Y2[w][0],Parameter.objectGroup.Parameter2Y2[w][1]),
			    			getRandomNumber(Parameter.objectGroup.Parameter2Z1[w][0],Parameter.objectGroup.Parameter2Z1[w][1]),
			    			getRandomNumber(Parameter.objectGroup.Parameter2Z2[w][0],Parameter.objectGroup.Parameter2Z2[w][1]),
			    			Parameter.objectGroup.Parameter2IsCycle[w],Parameter.objectGroup.Parameter2MovingType5Flag[w]);
			    }
			    else
			    {	//Normal
			    	mObj[i].setMovingObjectParameters();
			    }
				
			}
        }
        
        //create the squence of displaying objects
        displaySquence = new int [objNumber];
        for(int i=0;i<objNumber;i++)
        {
        	// Starts as the identity order and is sorted once here, so the first frame already
        	// draws in eyeDistance order.
        	displaySquence[i]=i;
        }
		
        updateDisplaySequence();
        
        //Set Sound Object
        soundObj=new SoundObject[Parameter.TotalSoundNumber];
		for(int i=0;i<Parameter.TotalSoundNumber;i++)
		{
		 // One sound object per configured slot, given its index along with its on/off, wait,
		 // start time and repeat settings.
		 soundObj[i]=new SoundObject(Parameter.soundOnOff[i], 
					Parameter.soundWait[i], 
					Parameter.soundStartTime[i],
					Parameter.soundRepeat[i], i);
		}
        
    }
    
    /**
     * Returns a random int between the two bounds inclusive, in either order: (5, 2) draws
     * nextInt(4) + 2, giving 2 to 5. Equal bounds return that value without creating a Random.
     */
    private int getRandomNumber(int _min, int _max)
	{
    	int temp;
		int min = _min;int max = _max;
		if(_max<_min)
		{
			temp = min;
			min = max;
			max = temp;
		}
		
		
		if(_min==_max)
		{
			return _min;
		}
		else
		{
			Random r = new Random();
			_min=r.nextInt(max-min+1)+min;
			return _min;
		}
	}
    
    private void updateDisplaySequence()
    {
    	int minEyeDistance,tempInt;
    	// Each pass moves the smallest eyeDistance among the first i entries into slot i-1,
    	// swapping whenever a smaller one appears, so the array ends in descending eyeDistance:
    	// distances 1, 5, 3 become 5, 3, 1. With fewer than two objects nothing changes.
    	for(int i=objNumber;i>1;i--)
    	{
    		minEyeDistance = mObj[displaySquence[i-1]].eyeDistance;
    		for(int j=0;j<i-1;j++)
    		{
    			if(minEyeDistance>mObj[displaySquence[j]].eyeDistance)
    			{
    				minEyeDistance=mObj[displaySquence[j]].eyeDistance;
    				tempInt=displaySquence[i-1];
    				displaySquence[i-1]=displaySquence[j];
    				displaySquence[j]=tempInt;
    			}
    			
    		}
    	}	
    }
    
    private void updateGyro()
    {
    	// Rotation around X pans horizontally with its sign reversed; tempX is then clamped to its
    	// allowed range.
    	tempX-=game.getInput().rotateAroundX()*gyroSenstivity;
    	
    	if(tempX>(bkgWidth - game.getFrameBufferWidth()/2 ))
    	{
    		tempX = (bkgWidth - game.getFrameBufferWidth()/2 );
    	}
    	else if(tempX<0)
    	{
    		tempX = 0;
    	}
    	
    	// If the vertical offset has fallen below zero while the accelerometer gives a positive
    	// position, tempY jumps to the accelerometer value. Each call to
    	// updateGyroByAccelerometer_Z stores a new sample, so the check and the assignment add two
    	// samples to the average.
    	if(!hasCalibrateGyroY && tempY <0 && updateGyroByAccelerometer_Z(accelParameter)>0)
    	{
    		tempY = updateGyroByAccelerometer_Z(accelParameter);
    		hasCalibrateGyroY = true;
    	}
    	
    	tempY+=game.getInput().rotateAroundY()*gyroSenstivity;
    	
    	// Only tempYY is clamped, to 0 through background height minus frame height; tempY keeps
    	// any overshoot, so rotating back must undo it before the view moves.
    	if(tempY<0)
    	{
    		tempYY = 0;
    	}
    	else if(tempY > bkgHeight - game.getFrameBufferHeight())
    	{
    		tempYY = bkgHeight - game.getFrameBufferHeight();
    	}
    	else
    	{
    		tempYY = tempY;
    	}
    }
    
    /**
     * Without a gyroscope, the current tilt maps straight to both offsets with no averaging.
     * Readings are cut to steps of 1/senstivity, Y and Z from -3 to 3 map linearly across their
     * ranges, and values outside that clamp to the ends. With a 400-pixel vertical range, a Z of
     * 1.5 gives 200 + 200 times 0.5 = 300.
     */
    private  void updateGyroByAccelerometer(float senstivity)
    {
    	if(senstivity<0)
    	{
    		senstivity =1;
    	}
    	float currentY = game.getInput().getAccelY();
    	float currentZ = game.getInput().getAccelZ();
    	currentY = (int)(currentY * senstivity)/senstivity;
    	currentZ = (int)(currentZ * senstivity)/senstivity;
    	
    	
    	if(currentY >= 3)
        {
        	tempX = (bkgWidth - game.getFrameBufferWidth()/2 ) ;
        }
        else if(3 > currentY && currentY >= -3)
        {
        	tempX = (int) ( (bkgWidth - game.getFrameBufferWidth()/2 )/2);
        	tempX += ((bkgWidth - game.getFrameBufferWidth()/2 ) /2) * (currentY / 3); 
        }
        else if(currentY < -3)
        {
        	tempX = 0;
        }
        
        if(currentZ >= 3 )
        {
        	tempY = bkgHeight - game.getFrameBufferHeight();
        }
        else if(3 > currentZ && currentZ >= -3)
        {
        	tempY = (int) ((bkgHeight - game.getFrameBufferHeight())/2);
        	tempY += ((bkgHeight - game.getFrameBufferHeight())/2)*(currentZ/3);
        }
        else if(currentZ < -3)
        {
        	tempY = 0;
        }
        tempYY = tempY;
        
    	
    }

    
    private int updateGyroByAccelerometer_Z(float senstivity)
    {
    	if(senstivity<0)
    	{
    		senstivity =1;
    	}
    	
    	float currentZ = game.getInput().getAccelZ();
    	float returnedY = 0;
    	float sumCurrentZ = 0;

    	// Writes the newest Z reading over the oldest slot and advances the slot index with
    	// wraparound.
    	tempY4Accelerometer[index4TempY4Accelerometer] = currentZ;
    	
    	index4TempY4Accelerometer++;
    	
    	if(index4TempY4Accelerometer>= mI4TY4)
    	{
    		index4TempY4Accelerometer = 0;
    	}
    	
    	for(int i=0;i<mI4TY4;i++)
    	{
    		sumCurrentZ+=tempY4Accelerometer[i];
    	}
    	
    	// Averages the stored samples and cuts the result to steps of 1/senstivity: with
    	// sensitivity 5, an average of 2.37 gives (int)11.85 / 5 = 2.2.
    	currentZ = (int)(sumCurrentZ/mI4TY4 * senstivity)/senstivity;
    	
        // Uses the same piecewise mapping as the accelerometer fallback, but returns the result as
        // an int instead of storing it.
        if(currentZ >= 3 )
        {
        	returnedY = bkgHeight - game.getFrameBufferHeight();
        }
        else if(3 > currentZ && currentZ >= -3)
        {
        	returnedY = (int) ((bkgHeight - game.getFrameBufferHeight())/2);
        	returnedY += ((bkgHeight - game.getFrameBufferHeight())/2)*(currentZ/3);
        }
        else if(currentZ < -3)
        {
        	returnedY = 0;
        }
        
        return (int) returnedY;
    	
    }
    
    @Override
    public void update(float deltaTime) 
    {

    	// Gyroscope input adds relative rotation to the offsets; without it the offsets follow
    	// absolute tilt.
    	if(game.getInput().hasGyroscope())
    	{
    		updateGyro();
    	}
    	else
    	{
    		updateGyroByAccelerometer(accelParameter);
    	}
    	
    	//update objects graphic
        for(int i=0;i<objNumber;i++)
        {
        // Each object first picks its frame, then moves by the elapsed time.
        mObj[i].updateWhichPixmap();
        mObj[i].autoUpdateXYZ4Draw(deltaTime);
        }
        
    	//update Displaysequence
        updateDisplaySequence();
        
        //update Sound
        for(int i=0;i<Parameter.TotalSoundNumber;i++)
		{
        	soundObj[i].UpdateSound(deltaTime);
		}
    }
    
    
    @Override
    public void present(float deltaTime) 
    {
    	// The background is placed at the pan offsets cut to ints, using tempYY so the clamped
    	// vertical offset is drawn.
    	Graphics g = game.getGraphics();
    	
    	//Init frame buffer
    	g.initSBSBuffers(Assets.background, 0, 0, (int)tempX, (int)tempYY);
    	int disSeq;
    	
    	//put pictures in the buffer
    	for(int i=objNumber-1;i>=0;i--)
    	{
    		// Walks displaySquence from its end, so the smallest eyeDistance is drawn first and
    		// the largest is drawn last, on top.
    		disSeq = displaySquence[i];
    		g.drawBitmap_sbs(mObj[disSeq].theShowingPixmap, mObj[disSeq].x4Draw, mObj[disSeq].y4Draw, 
    	        		mObj[disSeq].eyeDistance,mObj[disSeq].addSize4Z,mObj[disSeq].objectMoving.type1Direction);
    	}
    	
    	//draw the buffer in the screen
    	g.drawSBSBuffers();

    }
    
    @Override
    public void pause() 
    {
    	for(int i=0;i<Parameter.TotalSoundNumber;i++)
		{
    		// Pausing the screen pauses every sound object; resume does not restart them.
    		soundObj[i].pause();
		}
    }
    
    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }
}
