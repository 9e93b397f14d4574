/*
 * Exposes the four edge margins, column and row weight tables, and horizontal and vertical bounds
 * of a layout.
 */
package unnamed;

public interface LayoutMargins
{
	public int getLeftMargin();

	public int getTopMargin();

	public int getRightMargin();

	public int getBottomMargin();

	public float[][] getColumnWeights();

	public float[][] getRowWeights();

	public IndexTable getHorizontalBounds();

	public IndexTable getVerticalBounds();
}
