package unnamed;

/**
 * Where the video of a video element comes from: the path of its file.
 */
public class VideoSource
{
	/**
	 * Held as given. Nothing checks it for null.
	 */
	private final String path;

	public VideoSource(final String path)
	{
		this.path = path;
	}

	public String getPath()
	{
		return path;
	}
}
