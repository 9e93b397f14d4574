package unnamed;

import org.apache.log4j.Logger;

public abstract class DefaultRendererBase implements BufferDecoder {
	/**
	 * Shared fallback instance, a PlaceholderRenderer, built once when the class loads.
	 */
	public static final DefaultRendererBase NULL_INSTANCE;
	protected static final Logger log;

	public abstract BufferCodec2 getPlaceholder();

	static {
		NULL_INSTANCE = new PlaceholderRenderer();
		log = Logger.getLogger(DefaultRendererBase.class);
	}
}
