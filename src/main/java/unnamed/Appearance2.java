package unnamed;

/**
 * An appearance of a widget, made by its own pool factory.
 */
public class Appearance2 extends Appearance
{
	public Appearance2()
	{
		// Adds nothing to Appearance; only the type is different.
		super();
	}
}
