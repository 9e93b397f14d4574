package unnamed;

/**
 * The context an item event runs in (ItemUidVisitor): its state, which holds the player.
 */
public class ItemEventContext {
    /**
     * The state is fixed but shared, and the player is reached through state.player.
     */
    public final ItemEventState state;

    public ItemEventContext(final ItemEventState state) {
        this.state = state;
    }
}
