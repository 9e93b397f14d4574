package unnamed;

/**
 * Separates nothing: a {@link FilteringReader} splitting on it hands the whole text over as one
 * token.
 */
public class DefaultCharFilter extends CharFilter {

	@Override
	public boolean accepts(final char c) {
		// No character separates, so a filtering reader never splits the text.
		return false;
	}
}
