package unnamed;

/**
 * Whether the world takes the player's clicks (moves, interactive elements): an item action turns
 * it off while the player picks the item it works on (ItemUseAction3), and back on once picked or
 * given up (ItemSelectionListener). On at start.
 */
public final class InteractionController {
    /**
     * Made when the class loads, so getInstance needs no locking.
     */
    private static final InteractionController INSTANCE = new InteractionController();

    /**
     * Starts true; only setActive changes it.
     */
    private boolean active = true;

    private InteractionController() {
    }

    public static InteractionController getInstance() {
        return INSTANCE;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }
}
