/*
 * Holds -1 sentinel constants for an unset id and an unset index.
 */
package unnamed;

public class Unset {
	public static final int UNSET_ID = -1;
	public static final int UNSET_INDEX = -1;
}
