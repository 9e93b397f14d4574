package unnamed;

/**
 * The icon an interactive element's action shows in the action menu. An action names it by
 * its id (icon and value are the same id, as the menus read it).
 */
public enum Category {
	HAND(1),
	BOOK(2),
	BUBBLE(3),
	ROTATION(4),
	GUILD(5),
	FLEA(6),
	MUSHROOM(7);

	public final short id;
	public final short icon;
	public final short value;

	/**
	 * Id, icon and value always hold the same number, narrowed to short; the ids 1 to 7 fit.
	 */
	Category(final int id) {
		this.id = (short)id;
		this.icon = (short)id;
		this.value = (short)id;
	}

	/** The category of an icon id, null for an unknown id. */
	public static Category fromId(final int id) {
		// Scans every constant; an unknown id gives null, not an exception.
		for (final Category category : values()) {
			if (category.id == id) {
				return category;
			}
		}
		return null;
	}
}
