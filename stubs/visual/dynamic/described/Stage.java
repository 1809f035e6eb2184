/*
 * Stand-in for the multimedia library's visual.dynamic.described.Stage, which no registry serves.
 * Written from this project's callers only: sprites moved by a metronome and drawn on a view.
 */
package visual.dynamic.described;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import visual.VisualizationView;

public class Stage
{
	private final List<Sprite> sprites = new ArrayList<Sprite>();
	private final VisualizationView view = new VisualizationView(sprites);
	private final Metronome metronome;

	/**
	 * The metronome ticks every timeStep milliseconds on the Swing event thread.
	 */
	public Stage(int timeStep)
	{
		metronome = new Metronome(timeStep);
	}

	public Metronome getMetronome()
	{
		return metronome;
	}

	public void start()
	{
		metronome.timer.start();
	}

	public void add(Sprite sprite)
	{
		sprites.add(sprite);
	}

	public void remove(Sprite sprite)
	{
		sprites.remove(sprite);
	}

	public void clear()
	{
		sprites.clear();
	}

	public void setBackground(Color color)
	{
		view.setBackground(color);
	}

	public VisualizationView getView()
	{
		return view;
	}

	public class Metronome
	{
		private final Timer timer;
		private int time;

		private Metronome(int timeStep)
		{
			timer = new Timer(timeStep, event -> {
				time += timeStep;
				for (Sprite sprite : sprites)
					sprite.handleTick(time);
				view.repaint();
			});
		}

		/**
		 * This puts the metronome's time back to 0.
		 */
		public void reset()
		{
			time = 0;
		}
	}
}
