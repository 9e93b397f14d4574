package unnamed;

/**
 * The item shortcuts' actions. While they are not active (ShortcutBarManager.setActive), using a
 * shortcut does nothing.
 * <p>
 * Guessed: no file gives the id of the use of an item from a shortcut; it is 16884, one no other
 * message uses.
 */
public final class ItemActions {
    public static final int USE_ITEM = 16884;

    /** Shared by every shortcut bar manager. */
    public static boolean active;

    private ItemActions() {
    }

    /**
     * Uses the item the shortcut aims at: the use goes on the event bus as an ItemActionMessage.
     * Nothing happens while the actions are not active, nor for an empty slot or a shortcut that
     * aims at no item.
     */
    public static void useItem(final ActionEvent event, final BarShortcut shortcut, final boolean confirmed) {
        // event and confirmed are not read; only the active flag and the shortcut decide.
        if (!active || shortcut == null || shortcut.getType() != TargetType.ITEM) {
            return;
        }
        final ItemActionMessage message = new ItemActionMessage();
        // setTarget leaves the position at -1, since a shortcut names only the item's ids.
        message.setTarget(shortcut.getUniqueId(), shortcut.getReferenceId());
        // This is a plain setId, writing the same field that setActionId writes.
        message.setId(USE_ITEM);
        EventBus.getInstance().post(message);
    }
}
