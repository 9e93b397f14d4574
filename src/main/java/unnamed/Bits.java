package unnamed;

/**
 * A PvP rank, by the id the server sends (one byte). Ranks are shared: one instance per id, so
 * ranks compare with == and can be kept in sets.
 */
public final class Bits {
	private static final Bits[] RANKS = new Bits[256];

	static {
		for (int i = 0; i < RANKS.length; i++) {
			RANKS[i] = new Bits((byte)i);
		}
	}

	private final byte id;

	private Bits(final byte id) {
		this.id = id;
	}

	/** The rank of the id the server sends. */
	public static Bits fromByte(final byte id) {
		return RANKS[id & 0xFF];
	}

	/** The rank of an id kept as an int (only its low byte counts). */
	public static Bits fromValue(final int value) {
		return fromByte((byte)value);
	}

	public byte getId() {
		return this.id;
	}

	@Override
	public String toString() {
		return "Bits{rank=" + this.id + '}';
	}
}
