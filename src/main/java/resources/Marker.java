package resources;

/**
 * ResourceFinder finds the images, the clips and the User Guide in this class's package.
 */
public class Marker
{
}
