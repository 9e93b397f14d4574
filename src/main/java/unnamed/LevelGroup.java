package unnamed;

import java.nio.ByteBuffer;

/**
 * A protector's rank and the time it got it (-1 when unknown).
 */
public class LevelGroup
{
	public int rank;
	public long rankTime;

	/** Reads the block of a saved snapshot: the int rank, then the long rank time. */
	public boolean load(final ByteBuffer buffer, final int version)
	{
		this.rank = buffer.getInt();
		this.rankTime = buffer.getLong();
		return true;
	}
}
