package unnamed;

/**
 * The state of a tracked request (RequestTask), written as one byte, its code (ByteBufferCodec).
 * A new request is SUBMITTED; no file names another state.
 */
public enum TrackType
{
	/**
	 * The byte written for this state. Changing it changes what fromCode decodes.
	 */
	SUBMITTED((byte) 0);

	private final byte code;

	TrackType(final byte code)
	{
		this.code = code;
	}

	public byte getCode()
	{
		return code;
	}

	/**
	 * The state of the code, or null for a code no state has.
	 */
	public static TrackType fromCode(final byte code)
	{
		// A linear search over the constants, matching by code.
		for (final TrackType type : values())
		{
			if (type.code == code)
			{
				return type;
			}
		}
		// Callers must handle null for an unknown code.
		return null;
	}
}
