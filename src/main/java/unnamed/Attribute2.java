package unnamed;

/**
 * Attribute of a monster definition, read from the definition's one-byte attribute code
 * (ItemDefinition). One shared instance per code.
 */
public final class Attribute2 {
	/**
	 * One slot for each of the 256 byte values.
	 */
	private static final Attribute2[] BY_CODE = new Attribute2[256];

	private final byte code;

	private Attribute2(byte code) {
		this.code = code;
	}

	/**
	 * Synchronized, so two threads never make two instances for one code; instances can be
	 * compared with ==.
	 */
	public static synchronized Attribute2 fromCode(byte code) {
		// Maps negative bytes to 128..255: code -1 goes in slot 255.
		final int index = code & 0xFF;
		Attribute2 attribute = BY_CODE[index];
		if (attribute == null) {
			attribute = new Attribute2(code);
			BY_CODE[index] = attribute;
		}
		return attribute;
	}

	public byte getCode() {
		return this.code;
	}

	@Override
	public String toString() {
		return "Attribute2[" + this.code + "]";
	}
}
