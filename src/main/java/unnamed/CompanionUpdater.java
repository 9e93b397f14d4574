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
public class CompanionUpdater implements GameFrame {
    private static final String NAME_PREFIX = "companionDialog";
    /** The property of a companion's dialog that holds the companion shown. */
    public static final String COMPANION_PROPERTY = "companion";
    /** The property of a companion's dialog that holds the item last taken from one of its slots. */
    public static final String PREVIOUS_ITEM_PROPERTY = "previousItem";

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
        // Derived from the class name, so every instance has the same id in every run.
        return CompanionUpdater.class.getName().hashCode();
    }

    /**
     * A slot of the companion's equipment changed (CompanionInventoryHandler), the slot having held
     * the previous item (null when it was empty): when the companion's dialog is open (in
     * {@link #entriesByIndex}), its "companion" property is published again with the companion,
     * and its "previousItem" property with the previous item.
     */
    public static void update(final CompanionState companion, final Item9 previous) {
        for (final java.util.Map.Entry<Integer, CompanionState> entry : entriesByIndex.entrySet()) {
            // Compares by identity. A companion shown under several indexes has each of its
            // dialogs updated.
            if (entry.getValue() == companion) {
                // Index 3 gives "companionDialog3".
                final String dialogName = NAME_PREFIX + entry.getKey();
                PropertyBus.getInstance().setProperty(COMPANION_PROPERTY, companion, dialogName);
                // The companion is published before the previous item.
                PropertyBus.getInstance().setProperty(PREVIOUS_ITEM_PROPERTY, previous, dialogName);
            }
        }
    }

    /**
     * Drops from the local player's companions those whose character is no longer registered
     * (gone from the world).
     */
    public static void update() {
        final ActiveManager player = GameContext.getInstance().getActiveManager();
        // With no player, or no companions yet, there is nothing to prune.
        if (player == null || player.companions == null) {
            return;
        }
        // A companion whose id the registry no longer resolves is dropped.
        player.companions.removeIf(id -> Registry.getInstance().getAction(id) == null);
    }
}
