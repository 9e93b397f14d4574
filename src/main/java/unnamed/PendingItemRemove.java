/*
 * Confirmable whose valid stores the captured amount in the store's slot and dispatches that
 * slot's key through KeyBindingManager.
 */
package unnamed;

final class PendingItemRemove implements Confirmable {
    final ConfigStore inventory;
    final ShortcutItem itemSlot;
    final float amount;

    PendingItemRemove(ConfigStore inventory, ShortcutItem itemSlot, float amount) {
        this.inventory = inventory;
        this.itemSlot = itemSlot;
        this.amount = amount;
    }

    @Override
    public void valid() {
        inventory.setItemAmount(itemSlot, amount);
        KeyBindingManager.getInstance().dispatch(inventory, itemSlot.getKey());
    }

    @Override
    public void cancel() {
        // Cancel leaves the slot unchanged and passes its current stored amount to the GUI volume.
        GameSoundManager.getInstance().setGuiVolume(inventory.getItemAmount(itemSlot));
    }
}
