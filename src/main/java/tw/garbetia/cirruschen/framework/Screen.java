/*
 * Base class for each game screen: it keeps the Game it was built with, and subclasses supply
 * per-frame update and present plus pause, resume and dispose hooks.
 */
package tw.garbetia.cirruschen.framework;

public abstract class Screen {
	protected final Game game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();
}
