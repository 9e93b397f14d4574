package unnamed;

/**
 * Tells the player, in the chat's game-information pipe, about items that entered the inventory
 * (EntityUpdater calls it for additions and quantity gains that are not moves inside the inventory).
 * No file gives the wording or a text key for the notice: it is the plain "+quantity name".
 */
public final class ItemNotifications {

    private ItemNotifications() {
    }

    /**
     * Sends "+quantity name" as an information notice (chat level 4), e.g. "+2 Blé".
     */
    public static void notifyItemGained(final InventoryItem item, final int quantity) {
        // The quantity is written as given, so a zero still produces a notice, such as "+0 Blé".
        final Notice notice = new Notice("+" + quantity + " " + item.getName());
        // This level puts the notice in the game-information pipe.
        notice.setLevel(ChatManager.LEVEL_INFORMATION);
        ChatCommandManager.getInstance().send(notice);
    }
}
