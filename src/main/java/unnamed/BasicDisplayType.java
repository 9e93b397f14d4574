package unnamed;

/**
 * The plain display types of a smiley: NONE, a smiley that is not shown (NullSmiley).
 */
public enum BasicDisplayType implements DisplayType {
	/**
	 * The only constant, so every non-null value of this type is NONE.
	 */
	NONE
}
