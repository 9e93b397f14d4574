package unnamed;

final class EquipInventoryOpener implements WindowRefreshable {

    final EquipmentSource equipment;
    final Window anchor;

    EquipInventoryOpener(final EquipmentSource equipment, final Window anchor) {
        this.equipment = equipment;
        this.anchor = anchor;
    }

    @Override
    public void refresh() {
        final RegisteredEquipment registered = UiRefresher.findEntry(this.equipment.getOwner().getId());
        // A registered entry for the owner is used in place of the equipment. The window opens to
        // the right of anchor, at the same height.
        final String newName = UiRefresher.getInstance().openDialog(registered == null ? this.equipment : registered, "equipInventWindow", this.anchor
                .getX() + this.anchor.getWidth(), this.anchor.getY());
        final Window inventoryWindow = (Window) Translator.getInstance().getElementMapRegistry()
                .getElementMap(newName).getElement("equipInventWindow");
        inventoryWindow.addWindowListener(new EquipInventWindowListener(this, inventoryWindow));
        // Removes itself, so the dialog opens on the first refresh only.
        this.anchor.removeRefreshable(this);
    }

}
