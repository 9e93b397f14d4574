package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The owner of the companion display's helpers: the z-order comparators its elements are sorted
 * with ({@link ZOrderComparator}, {@link ZOrderComparatorAlt}) and the one-shot listener that puts
 * a window above a point ({@link PositionUpdater}). Those helpers only keep their owner and call
 * nothing on it.
 * <p>
 * {@link #update()} brings the local player's companions up to date when players come into the
 * world or leave it (PlayerEventHandler).
 * <p>
 * In the frame handler it is the frame of the companions' dialogs: the display's own dialog is named
 * {@link #getNamePrefix()}, each companion's the prefix followed by the companion's index in
 * {@link #entriesByIndex}. The names of the dialogs still open are kept in {@link #pendingNames};
 * when a companion's dialog closes the companion leaves those shown ({@link #applyEntry}), and
 * once no dialog is left open the frame leaves the handler (EntryListener).
 */
public class CompanionUpdater implements EventListener4 {
    private static final String NAME_PREFIX = "companionDialog";

    /** The companions a dialog is shown for, by the index their dialog's name ends with. */
    static final HashMap<Integer, CompanionState> entriesByIndex = new HashMap<Integer, CompanionState>();

    /** The names of the display's dialogs not closed yet. */
    final HashSet<String> pendingNames = new HashSet<String>();

    /** The companions whose dialog is open. */
    private final HashSet<CompanionState> shown = new HashSet<CompanionState>();

    /** The name of the display's dialog, and the start of each companion's dialog name. */
    public String getNamePrefix() {
        return NAME_PREFIX;
    }

    /**
     * The companion's dialog has closed (closed true) or opened: the companion leaves or joins the
     * companions shown.
     */
    void applyEntry(final CompanionState companion, final boolean closed) {
        if (closed) {
            this.shown.remove(companion);
        } else {
            this.shown.add(companion);
        }
    }

    @Override
    public long getId() {
        return CompanionUpdater.class.getName().hashCode();
    }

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
