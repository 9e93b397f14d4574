package unnamed;

/**
 * Reads one image format into a Texture (JpegImageLoader; ImageLoaderRegistry keeps the loaders by
 * name): from a resource name, or from data already open, whose size it can read alone, and
 * says its load priority (JpegImageLoader the highest); no file shows how loaders are ranked.
 */
public abstract class ImageLoader
{
	/**
	 * Takes a resource name, while readImage and readSize work on an open reader.
	 */
	public abstract Texture loadImage(String imageName);

	protected abstract Texture readImage(ByteReader reader);

	protected abstract Point2i readSize(ByteReader reader);

	/**
	 * Subclasses must return the rank they claim among loaders.
	 */
	protected abstract int getLoadPriority();
}
