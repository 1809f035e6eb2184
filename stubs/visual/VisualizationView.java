/*
 * Stand-in for the multimedia library's visual.VisualizationView, which no registry serves: the
 * component that paints its background, then a stage's sprites in the order they were added.
 */
package visual;

import java.awt.Graphics;
import java.util.List;

import javax.swing.JPanel;

import visual.dynamic.described.Sprite;

public class VisualizationView extends JPanel
{
	private static final long serialVersionUID = 1L;

	private final List<Sprite> sprites;

	public VisualizationView(List<Sprite> sprites)
	{
		super(null);
		this.sprites = sprites;
		// A view that is not opaque is repainted through the component that holds it, so the
		// components laid over the view are painted again too.
		setOpaque(false);
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		for (Sprite sprite : sprites)
			sprite.render(g);
	}
}
