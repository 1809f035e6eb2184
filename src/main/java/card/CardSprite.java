package card;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import visual.dynamic.described.Sprite;

/**
 * A card that slides in a straight line from (x, y) at metronome time 0 to DISTANCE to the left at
 * keyTime, and rests there.
 */
public class CardSprite implements Sprite
{
	private static final int DISTANCE = 700;

	private BufferedImage image;
	private double startX, x, y;
	private int keyTime;
	// Once arrived, the card stays put when the metronome is reset for the next card.
	private boolean arrived;

	public CardSprite(BufferedImage image, double x, double y, int keyTime)
	{
		this.image = image;
		this.startX = x;
		this.x = x;
		this.y = y;
		this.keyTime = keyTime;
	}

	@Override
	public void handleTick(int time)
	{
		arrived = arrived || time >= keyTime;
		x = arrived ? startX - DISTANCE : startX - DISTANCE * (double) time / keyTime;
	}

	@Override
	public void render(Graphics g)
	{
		g.drawImage(image, (int) x, (int) y, null);
	}
}
