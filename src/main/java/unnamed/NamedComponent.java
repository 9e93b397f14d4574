package unnamed;

/**
 * A named part of a markup reader that hands out the tag it produced last.
 */
public interface NamedComponent {

	String getName();

	/**
	 * This returns the tag produced last, not a new one.
	 */
	ParsedTag getComponent();
}
