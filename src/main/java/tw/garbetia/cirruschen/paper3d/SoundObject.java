/*
 * Plays one entry of Assets.sound after a start delay and, when repeating, again each time a wait
 * interval passes. Timing comes from adding up the deltaTime given to UpdateSound, and each play
 * runs on an AsyncTask.
 */
package tw.garbetia.cirruschen.paper3d;

import android.os.AsyncTask;

/*this class is used to create an object for playing sound. 
 * This class include parameter for startTime, soundWait, repeating, whichSound*/
public class SoundObject {
	private float startTime=0;
	private boolean afterStartTime = false;
	private float soundWait = 5f;
	private float countSoundWait = 0;
	private int mSoundIndex = 0;
	private boolean hasSound = false;
	private boolean repeating;
	
	public SoundObject(boolean hSound,float waitTime,float sTime,boolean repeat,int soundIndex){
		this.soundWait=waitTime;
		this.mSoundIndex=soundIndex;
		this.startTime = sTime;
		this.hasSound=hSound;
		this.repeating=repeat;
	}
	
	/**
	 * Resets the counter and the start flag, so the next play again waits the full start time.
	 */
	public void UpdateParameter(boolean hSound,float waitTime,float sTime,boolean repeat){
		this.soundWait=waitTime;
		this.startTime = sTime;
		this.hasSound=hSound;
		this.repeating=repeat;
		this.afterStartTime=false;
		this.countSoundWait=0;
	}
	
	/**
	 * Before the first play the counter is compared with startTime, and afterwards with soundWait.
	 * With startTime 2 and steps of 0.5, the fifth call reaches 2.5 and plays.
	 */
	public void UpdateSound(float deltaTime){
		if(this.hasSound==true){
			if(this.afterStartTime==true){
				this.countSoundWait+=deltaTime;
				if(this.countSoundWait>this.soundWait&&this.repeating==true){
					SoundPoolTask task=new SoundPoolTask();
					task.execute();
					this.countSoundWait=0;
					if(this.repeating==false){
						this.hasSound=false;
						Assets.sound[this.mSoundIndex].pause();
					}
				}
			}else{
				this.countSoundWait+=deltaTime;
				if(this.countSoundWait>this.startTime){
					SoundPoolTask task=new SoundPoolTask();
					task.execute();
					this.countSoundWait=0;
					this.afterStartTime=true;
				}
			}
			
		}
	}
	
	public void pause(){
		if(Assets.sound[this.mSoundIndex]!=null){
			Assets.sound[this.mSoundIndex].pause();
			Assets.sound[this.mSoundIndex].autoPauseAll();
		}
	}
	private class SoundPoolTask extends AsyncTask<byte[], Void, Void> {
		@Override
		protected Void doInBackground(byte[]... arg0) {
			Assets.sound[mSoundIndex].play(1);
        
			return null;
		}
		
	}
}
