package unnamed;

/**
 * Sums the shadow and light colours cast on the cells of an area (bounds): accumulate adds one
 * contribution to a cell.
 */
public interface AccumulationBuffer {
	CellRect getBounds();

	void setBounds(int x, int y, int width, int height);

	/**
	 * Each call adds to the cell's sums, so several contributions to one cell build up.
	 */
	void accumulate(int x, int y, int z, float shadowR, float shadowG, float shadowB, float lightR, float lightG, float lightB);
}
