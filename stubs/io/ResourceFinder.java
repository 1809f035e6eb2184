/*
 * Stand-in for the multimedia library's io.ResourceFinder, which no registry serves. Written from
 * this project's callers only.
 */
package io;

import java.io.InputStream;

public class ResourceFinder
{
	private final Class<?> marker;

	private ResourceFinder(Class<?> marker)
	{
		this.marker = marker;
	}

	/**
	 * This finds resources in the package of the given object's class.
	 */
	public static ResourceFinder createInstance(Object marker)
	{
		return new ResourceFinder(marker.getClass());
	}

	/**
	 * This opens the named resource, or returns null when there is none.
	 */
	public InputStream findInputStream(String name)
	{
		return marker.getResourceAsStream(name);
	}
}
