package unnamed;

/**
 * What a layered renderer (AbstractLayeredRenderer.computeCell) finds for a cell: fit, refused by
 * a criterion, or out of line of sight; the renderer puts the cell in the layer of that answer.
 */
public enum CellResult
{
	OK,
	INVALID_CRITERION,
	INVALID_LOS;
}
