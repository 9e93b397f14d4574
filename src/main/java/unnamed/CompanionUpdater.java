package unnamed;

/**
 * The owner of the companion display's helpers: the z-order comparators its elements are sorted
 * with ({@link ZOrderComparator}, {@link ZOrderComparatorAlt}) and the one-shot listener that puts
 * a window above a point ({@link PositionUpdater}). Those helpers only keep their owner and call
 * nothing on it.
 * <p>
 * {@link #update()} brings the local player's companions up to date when players come into the
 * world or leave it (PlayerEventHandler).
 */
public class CompanionUpdater {

    /**
     * Drops from the local player's companions those whose character is no longer registered
     * (gone from the world).
     */
    public static void update() {
        final ActiveManager player = GameContext.getInstance().getActiveManager();
        if (player == null || player.companions == null) {
            return;
        }
        player.companions.removeIf(id -> Registry.getInstance().getAction(id) == null);
    }
}
