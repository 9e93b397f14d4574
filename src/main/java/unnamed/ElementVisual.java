package unnamed;

/**
 * What shows an effect area on the board once its definition is linked to it (the definition's
 * visual, component, handle, view or attached model): it follows the area's cell, position,
 * bounds and direction.
 */
public interface ElementVisual
{
	/**
	 * Places the visual at the given x, y and z of the cell it follows.
	 */
	void placeAt(int x, int y, short z);

	void update(CellPosition position);

	void update(Bounds bounds);

	void setDirection(Direction direction);
}
