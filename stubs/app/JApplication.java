/*
 * Stand-in for the multimedia library's app.JApplication, which no registry serves. Written from
 * this project's callers only: the program's window, which its subclass fills in init().
 */
package app;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public abstract class JApplication extends JFrame
{
	private static final long serialVersionUID = 1L;

	private final Dimension size;

	public JApplication(String[] args, int width, int height)
	{
		size = new Dimension(width, height);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	public abstract void init();

	/**
	 * This builds the window on the Swing event thread, with a content area of the given size, and
	 * shows it.
	 */
	public static void invokeInEventDispatchThread(JApplication app)
	{
		SwingUtilities.invokeLater(() -> {
			app.init();
			app.getContentPane().setPreferredSize(app.size);
			app.pack();
			app.setVisible(true);
		});
	}
}
