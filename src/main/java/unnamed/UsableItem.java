package unnamed;

/**
 * An item whose use triggers an action (a potion, a scroll, a reset token...).
 */
public class UsableItem extends Item9 {

    public UsableItem() {
        super();
    }

    public UsableItem(final long uniqueId) {
        // Passes the unique id to Item9; the no-argument constructor leaves it to Item9's default.
        super(uniqueId);
    }
}
