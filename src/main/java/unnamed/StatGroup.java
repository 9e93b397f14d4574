package unnamed;

import java.nio.ByteBuffer;

/**
 * A protector's progress as its builder carries it: current level, starting level, experience.
 */
public class StatGroup
{
	public int level;
	public int startLevel;
	public int xp;

	/** Reads the block of a saved snapshot: level, start level and xp, an int each. */
	public boolean load(final ByteBuffer buffer, final int version)
	{
		// Order is fixed and the version is not read; each getInt needs four bytes left.
		this.level = buffer.getInt();
		this.startLevel = buffer.getInt();
		this.xp = buffer.getInt();
		// Always true; a buffer that is too short throws instead of returning false.
		return true;
	}
}
