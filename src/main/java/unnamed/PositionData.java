package unnamed;

/**
 * A position kept in a cached state (StateCopier6 copies it into a CacheEntry): x, y, z and w.
 */
public class PositionData {
	/**
	 * Plain public fields, all zero until they are set.
	 */
	public int x;
	public int y;
	public int z;
	public int w;
}
