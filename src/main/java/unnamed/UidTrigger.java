package unnamed;

/**
 * What an item's uid sets off when it is visited (ItemUidVisitor): applied to the player and the
 * character the uid belongs to.
 */
public interface UidTrigger {

    /**
     * Returns nothing, so a trigger acts only through its arguments or its own state.
     */
    void apply(ActiveManager player, long characterUid);
}
