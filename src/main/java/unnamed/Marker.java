package unnamed;

/**
 * A named colour that marks cells (red, green, blue, alpha), as the world's movement command
 * (MovePlayer) keeps one for its planned cells.
 */
public class Marker
{
	private final String name;
	private final float[] color;

	public Marker(final String name, final float[] color)
	{
		this.name = name;
		this.color = color;
	}
}
