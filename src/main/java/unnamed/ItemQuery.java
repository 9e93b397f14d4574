package unnamed;

/**
 * The items of the player's bags it may pick as the target of an item (PickerTool): any item but
 * one bound to another character (a bound item belongs to its owner).
 */
public class ItemQuery implements Acceptor<Item9> {
    private final ActiveManager player;

    public ItemQuery(final ActiveManager player) {
        this.player = player;
    }

    @Override
    public boolean accept(final Item9 item) {
        // An unbound item always passes; a bound one passes only when its owner id equals the
        // player's id.
        return !item.isBound() || item.getOwner() == this.player.getId();
    }
}
