/*
 * Stand-in for the sprite type of the multimedia library, which no registry serves: only what
 * Stage calls on the sprites it holds.
 */
package visual.dynamic.described;

import java.awt.Graphics;

public interface Sprite
{
	/**
	 * This moves the sprite to where it is at the given metronome time, in milliseconds.
	 */
	void handleTick(int time);

	void render(Graphics g);
}
