package unnamed;

/**
 * A spell's theme (Spell.getTheme, read by ScreenState.getPlayerInfo). No caller reads a member
 * of it: a marker type, as Theme.
 */
public class Theme2 {

	/**
	 * Has no state; every instance is alike.
	 */
	public Theme2() {
	}
}
