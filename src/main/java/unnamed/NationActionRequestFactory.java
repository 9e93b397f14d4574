package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the request of a type read from the wire, through the codec registered for that type
 * (the request type constant's ordinal). An unregistered type gives null.
 */
public final class NationActionRequestFactory
{
	/**
	 * Keyed by the type byte; registering a type again replaces its earlier codec.
	 */
	private static final Map<Byte, NactionRequestCodec> CODECS = new HashMap<Byte, NactionRequestCodec>();

	private NationActionRequestFactory()
	{
	}

	/**
	 * Both methods lock the class, so registration and creation never interleave.
	 */
	public static synchronized void register(final byte requestType, final NactionRequestCodec codec)
	{
		CODECS.put(requestType, codec);
	}

	public static synchronized NationActionRequest create(final byte requestType)
	{
		final NactionRequestCodec codec = CODECS.get(requestType);
		return codec == null ? null : codec.createRequest();
	}
}
