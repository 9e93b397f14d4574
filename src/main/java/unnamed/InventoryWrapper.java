package unnamed;

/**
 * Applies the server's changes to an inventory list (the temporary inventory): a clear empties
 * it, an added item takes the list's first free place (left out when the list is full).
 */
class InventoryWrapper implements ChangeVisitor {

    private static final org.apache.log4j.Logger logger = org.apache.log4j.Logger.getLogger(InventoryWrapper.class);

    final InventoryList inventory;

    InventoryWrapper(final InventoryList inventory) {
        this.inventory = inventory;
    }

    @Override
    public void clear() {
        this.inventory.clear();
    }

    @Override
    public void onAddItem(final Item9 item) {
        // A refused item is only logged, and later changes still apply.
        if (!this.inventory.add(item)) {
            logger.warn("Inventaire plein : objet " + item.getUniqueId() + " non ajout\u00e9");
        }
    }
}
