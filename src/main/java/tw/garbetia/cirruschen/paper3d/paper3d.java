/*
 * Application entry point: the framework's start screen is the main-menu loading screen.
 */
package tw.garbetia.cirruschen.paper3d;

import tw.garbetia.cirruschen.framework.Screen;
import tw.garbetia.cirruschen.framework.implement.CirrusAndroidGame;

/**Main entrance for paper3D*/
public class paper3d extends CirrusAndroidGame {
	@Override
	public Screen getStartScreen() {
		return new LoadingMainMenuScreen(this);
	}
}
