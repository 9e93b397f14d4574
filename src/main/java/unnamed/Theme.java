package unnamed;

/**
 * The object ThemeFactory makes for its pool. No caller reads a member of it: a marker type.
 */
public class Theme {

	/**
	 * A public no-argument constructor, so ThemeFactory can create instances.
	 */
	public Theme() {
	}
}
