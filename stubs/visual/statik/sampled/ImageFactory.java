/*
 * Stand-in for the multimedia library's visual.statik.sampled.ImageFactory, which no registry
 * serves. Written from this project's callers only.
 */
package visual.statik.sampled;

import io.ResourceFinder;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class ImageFactory
{
	private final ResourceFinder finder;

	public ImageFactory(ResourceFinder finder)
	{
		this.finder = finder;
	}

	public BufferedImage createBufferedImage(String name)
	{
		try (InputStream in = finder.findInputStream(name))
		{
			return ImageIO.read(in);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(name, e);
		}
	}
}
