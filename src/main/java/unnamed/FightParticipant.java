package unnamed;

/**
 * Someone taking part in a fight: the id of the fight (group) it belongs to, the values attached
 * to it (a protector's list of protectors, for one) and its handle, null while it has none.
 */
public interface FightParticipant {
    /**
     * This is an int, the same width as FightManager's fight ids.
     */
    int getGroupId();

    ValueCollection getValues();

    Object getHandle();
}
