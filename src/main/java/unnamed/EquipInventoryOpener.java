package unnamed;

final class EquipInventoryOpener implements Refreshable5 {

    final EquipmentSource engine;
    final Window uiEl;

    EquipInventoryOpener(final EquipmentSource ui, final Window win) {
        this.engine = ui;
        this.uiEl = win;
    }

    @Override
    public void refresh() {
        final RegisteredEquipment registered = UiRefresher.findEntry(this.engine.getOwner().getId());
        // A registered entry for the owner is used in place of the engine. The window opens to the
        // right of uiEl, at the same height.
        final String newName = UiRefresher.getInstance().openDialog(registered == null ? this.engine : registered, "equipInventWindow", this.uiEl
                .getX() + this.uiEl.getWidth(), this.uiEl.getY());
        final Window w = (Window) Translator.getInstance().getElementMapRegistry()
                .getElementMap(newName).getElement("equipInventWindow");
        w.addWindowListener(new EquipInventWindowListener(this, w));
        // Removes itself, so the dialog opens on the first refresh only.
        this.uiEl.removeRefreshable(this);
    }

}
