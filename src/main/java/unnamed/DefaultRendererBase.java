package unnamed;

import org.apache.log4j.Logger;

public abstract class DefaultRendererBase implements BufferDecoder {
	/**
	 * Shared fallback instance, a PlaceholderRenderer, built once when the class loads.
	 */
	public static final DefaultRendererBase NULL_INSTANCE;
	protected static final Logger log;

	/**
	 * The codec of the part's data; getPlaceholder is also named placeholder, each hands on to
	 * the other, so the one a subclass overrides answers for both.
	 */
	public PartBufferCodec getPlaceholder() {
		return placeholder();
	}

	public PartBufferCodec placeholder() {
		return getPlaceholder();
	}

	/**
	 * The handlers that copy the part to and from the character (AbstractNationHandler): those of
	 * its codec, told when the part is written and read.
	 */
	public java.util.ArrayList<CharacterPartHandler> getListeners() {
		return getPlaceholder().getListeners();
	}

	static {
		NULL_INSTANCE = new PlaceholderRenderer();
		log = Logger.getLogger(DefaultRendererBase.class);
	}
}
