package unnamed;

/**
 * What a layered renderer (AbstractLayeredRenderer.computeCell) finds for a cell: fit, refused by
 * a criterion, or out of line of sight; the renderer puts the cell in the layer of that answer. An
 * invalid cell (AreaZoneEffect's) goes in no layer.
 */
public enum CellResult
{
	OK,
	/**
	 * Unlike the three other values, names no layer.
	 */
	INVALID,
	INVALID_CRITERION,
	INVALID_LOS;
}
