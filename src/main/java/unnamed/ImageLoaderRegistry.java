package unnamed;

/**
 * Single shared map from name to ImageLoader. After reset clears every registration, isEmpty
 * returns true.
 */
public final class ImageLoaderRegistry {

	private final StringMap<ImageLoader> handlers = new StringMap<ImageLoader>();

	/**
	 * Built once at class load; the private constructor stops any other instance.
	 */
	private static final ImageLoaderRegistry INSTANCE = new ImageLoaderRegistry();

	public static ImageLoaderRegistry getInstance() {
		return INSTANCE;
	}

	private ImageLoaderRegistry() {
		super();
	}

	public void register(final String name, final ImageLoader handler) {
		this.handlers.put(name, handler);
	}

	public ImageLoader getHandler( final String name) {
		return this.handlers.get(name);
	}

	/**
	 * Every caller shares this instance, so this drops registrations made by all of them.
	 */
	public void reset() {
		this.handlers.clear();
	}

	public boolean isEmpty() {
		return this.handlers.size() == 0;
	}
}
