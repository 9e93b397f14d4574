package unnamed;

/**
 * Which list a contact is put on: the friends or the ignored.
 */
public enum FriendSwitchMode {
	/**
	 * Ordinals follow declaration order (FRIEND 0, IGNORE 1), so reordering changes ordinal().
	 */
	FRIEND,
	IGNORE
}
