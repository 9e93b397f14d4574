package unnamed;

/**
 * Single shared map from name to ImageLoader. After reset clears every registration, isEmpty
 * returns true.
 */
public final class HandlerRegistry2 {

	private final StringMap<ImageLoader> handlers = new StringMap<ImageLoader>();

	private static final HandlerRegistry2 INSTANCE = new HandlerRegistry2();

	public static HandlerRegistry2 getInstance() {
		return INSTANCE;
	}

	private HandlerRegistry2() {
		super();
	}

	public void register(final String name, final ImageLoader handler) {
		this.handlers.put(name, handler);
	}

	public ImageLoader getHandler( final String name) {
		return this.handlers.get(name);
	}

	public void reset() {
		this.handlers.clear();
	}

	public boolean isEmpty() {
		return this.handlers.size() == 0;
	}
}
