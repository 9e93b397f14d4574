package unnamed;

/**
 * An effect area on a point of a path of cells (the delayed zones of AreaEffectRegistry), which
 * its display refreshes.
 */
public abstract class GridPoint extends EffectArea
{
	/**
	 * Each kind of area gives its own refresh; its display calls it.
	 */
	public abstract void refresh();
}
