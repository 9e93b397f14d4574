package unnamed;

/**
 * A named list of parameters given in base and increment pairs, named by its text key.
 */
public class TextKey extends BaseIncrementVariants
{
	public TextKey(final String name)
	{
		// The name is passed unchanged to BaseIncrementVariants.
		super(name);
	}
}
