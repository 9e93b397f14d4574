package unnamed;

/**
 * The events a nation's protector reports to the players around it. Only the one the client
 * reacts to is known from the sources: PROTECTOR_ATTACKED, on which the soldiers of the
 * protector's nation are offered to join the fight (ProtectorAttackedListener). OTHER stands for
 * every other event, which the client lets pass (ProtectorAttackedSwitchMap leaves the constants
 * other than PROTECTOR_ATTACKED at 0).
 * <p>
 * The ids are guessed: no file gives them, so each event's id is its place in this list
 * (PROTECTOR_ATTACKED 0); any other id is OTHER.
 */
public enum ProtectorEventType
{
	PROTECTOR_ATTACKED,
	OTHER;

	public int getId() {
		// The id is the ordinal, so putting a constant before OTHER, or changing the order,
		// changes the ids.
		return ordinal();
	}

	/**
	 * The event of the id: PROTECTOR_ATTACKED for its id, OTHER for any other (never null).
	 */
	public static ProtectorEventType fromId(final int id) {
		// Negative and unknown ids also fall to OTHER.
		return id == PROTECTOR_ATTACKED.getId() ? PROTECTOR_ATTACKED : OTHER;
	}
}
