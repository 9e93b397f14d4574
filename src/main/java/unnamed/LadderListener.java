package unnamed;

/**
 * Told when a dungeon ladder's results change: a result added or removed (onAdded), or all of
 * them cleared (onReset).
 */
public interface LadderListener {

    /**
     * Also called on removal, so a listener must not assume the count grew.
     */
    void onAdded(DungeonLadder ladder);

    void onReset(DungeonLadder ladder);
}
