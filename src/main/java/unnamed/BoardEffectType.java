package unnamed;

public enum BoardEffectType {
	CHALLENGE((byte)1, 5055),
	BUFF((byte)2, 5066),
	CLIMATE_BUFF((byte)3, 5071);

	private static final ByteObjectMap<BoardEffectType> LOOKUP;
	private byte code;
	private int messageId;

	private BoardEffectType(byte code, int messageId) {
		this.code = code;
		this.messageId = messageId;
	}

	public byte getCode() {
		return this.code;
	}

	public int getMessageId() {
		return this.messageId;
	}

	/**
	 * The answer comes from the lookup table, e.g. code 2 gives BUFF.
	 */
	public static BoardEffectType fromCode(byte code) {
		return LOOKUP.get(code);
	}

	static {
		LOOKUP = new ByteObjectMap();
		BoardEffectType[] types = BoardEffectType.values();
		int count = types.length;
		int i = 0;
		while (i < count) {
			BoardEffectType type = types[i];
			LOOKUP.put(type.getCode(), type);
			++i;
		}
	}
}
