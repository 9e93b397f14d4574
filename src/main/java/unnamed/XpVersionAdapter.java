package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads xp data written before version 10024001 into a copy, then gives it to its XpHolder. No
 * file gives an older layout than the current one (int definition id, long xp), so that layout
 * is read.
 */
final class XpVersionAdapter {
	private final XpHolder target;
	/**
	 * decode reads into this copy; the holder changes only when apply is called.
	 */
	private final DefinitionXpData rawXp = new DefinitionXpData();

	XpVersionAdapter(final XpHolder target) {
		this.target = target;
	}

	public boolean decode(final ByteBuffer buffer, final int version) {
		// With too few bytes nothing is read, and the buffer position is unchanged.
		if (buffer.remaining() < DefinitionXpData.SIZE) {
			return false;
		}
		return this.rawXp.decode(buffer, version);
	}

	/** Copies what decode read into the holder. */
	public void apply() {
		this.target.rawXp.definitionId = this.rawXp.definitionId;
		this.target.rawXp.xp = this.rawXp.xp;
	}
}
