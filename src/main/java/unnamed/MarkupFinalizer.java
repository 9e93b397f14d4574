package unnamed;

/**
 * Ends the markup written so far: the tags still open on it are closed, so what follows stands
 * outside them.
 */
public final class MarkupFinalizer
{
	public MarkupBuilder apply(final MarkupBuilder markup)
	{
		markup.closeAllTags();
		// The same builder is returned, so writing can go on after it.
		return markup;
	}
}
