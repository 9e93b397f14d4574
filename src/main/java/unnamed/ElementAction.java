package unnamed;

/**
 * What a player can do with an interactive element of the world.
 */
public enum ElementAction {
	NONE(0),
	ACTIVATE(1),
	READ(2),
	MOVE(3),
	ROTATE(4),
	REPACK(5),
	UNLOCK(6),
	ENTER(7),
	START_MANAGE(8),
	STOP_MANAGE(9),
	ASK_INFORMATIONS(10),
	WALKON(11);

	/** An element that offers no action hands out this array. */
	public static final ElementAction[] NO_ACTIONS = new ElementAction[0];

	private final short id;

	ElementAction(final int id) {
		this.id = (short) id;
	}

	public short getId() {
		return this.id;
	}

	/**
	 * The action with this id, or NONE when no action has it.
	 */
	public static ElementAction fromId(final int id) {
		// Matches the declared id, not the ordinal, even though they are equal now.
		for (final ElementAction action : values()) {
			if (action.id == id) {
				return action;
			}
		}
		// An unknown id gives NONE, so callers cannot tell it apart from id 0.
		return NONE;
	}
}
