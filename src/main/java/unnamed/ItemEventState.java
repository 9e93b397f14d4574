package unnamed;

/**
 * The state of an item event: the player it happens to.
 */
public class ItemEventState {
    /**
     * The player is kept as given and set once. Nothing checks for null.
     */
    public final ActiveManager player;

    public ItemEventState(final ActiveManager player) {
        this.player = player;
    }
}
