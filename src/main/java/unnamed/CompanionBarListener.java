package unnamed;

/**
 * Follows the shortcut bars for a companion (ShortcutBarManager.onEvent): when another kind of bar
 * is shown, the bars of the current kind are shown again with the states of the companion's items.
 */
final class CompanionBarListener implements ShortcutBarTypeListener {
    private final ShortcutBarManager manager;
    private final CompanionInventory inventory;
    private final CompanionContext context;

    CompanionBarListener(final ShortcutBarManager manager, final CompanionInventory inventory, final CompanionContext context) {
        this.manager = manager;
        this.inventory = inventory;
        this.context = context;
    }

    @Override
    public void onSelected(final ShortcutBarType barType) {
        for (final Item9 item : this.inventory) {
            // Each item's shortcuts are enabled only when the item is both usable and active.
            this.manager.updateShortcutsById(item.getUniqueId(), item.isUsable() && item.isActive());
        }
        // The bar is redrawn once, after every item is updated.
        this.manager.refreshCurrentBar();
    }
}
