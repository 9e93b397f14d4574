package unnamed;

/**
 * The gems a room of a dimensional bag can hold; each has its own bit in a flag mask.
 */
public enum GemId {
	GEM_ID_DECORATION,
	GEM_ID_MERCHANT;

	public final byte mask;

	GemId() {
		// The bit comes from the ordinal: decoration is 1, merchant 2. Reordering the constants
		// changes the masks.
		this.mask = (byte) (1 << ordinal());
	}
}
