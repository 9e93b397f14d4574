package unnamed;

/**
 * The kind of a room's content (the category its wrapper gives it).
 */
public enum RoomContentType {
	/**
	 * The only kind; no other category has a value here.
	 */
	DECORATION
}
