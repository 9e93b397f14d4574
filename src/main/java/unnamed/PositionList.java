package unnamed;

/**
 * Receives cells one at a time, each given by its three coordinates.
 */
public interface PositionList
{
	/** Adds the cell at x, y, z. */
	void add(int x, int y, int z);
}
