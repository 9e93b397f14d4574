/*
 * Ties one inventory container to the active manager. The constructor registers this object on the
 * container's listener list, and refreshInventory refreshes the manager's inventory view from that
 * container's handler. Serialization is refused with UnsupportedOperationException.
 */
package unnamed;

final class LocalPlayerCharacterPartInventories extends AbstractNationHandler {

    final ActiveManager context;
    private final InventoryContainer part;

    LocalPlayerCharacterPartInventories(final ActiveManager context, final InventoryContainer part) {
        super();
        this.context = context;
        (this.part = part).getListeners().add(this);
    }

    @Override
    public void serialize() {
        throw new UnsupportedOperationException("Pas de serialisation cliente");
    }

    @Override
    public void refreshInventory() {
        this.context.inventoryView.refresh(this.part.inventoryHandler);
    }

    @Override
    public String toString() {
        return "LocalPlayerCharacterPartInventories{m_part=" + this.part + "} ";
    }
}
