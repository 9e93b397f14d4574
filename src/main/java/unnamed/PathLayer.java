package unnamed;

/**
 * A named set of cells shown on the map as a path, in one colour (rgba, each from 0 to 1); its
 * manager (PathLayerManager) keeps it while it is registered.
 */
public class PathLayer extends CellDisplayer
{
	private final float[] color = { 1.0f, 1.0f, 1.0f, 1.0f };

	public PathLayer(final String name)
	{
		super(name, LayerStyle.PATH);
	}

	/**
	 * Takes the four channels of the rgba colour.
	 */
	public void setColor(final float[] rgba)
	{
		// Only the first four values are taken, and a shorter array throws
		// IndexOutOfBoundsException.
		System.arraycopy(rgba, 0, this.color, 0, this.color.length);
	}

	public float[] getColor()
	{
		// Returns a copy, so callers change the colour only through setColor.
		return this.color.clone();
	}
}
