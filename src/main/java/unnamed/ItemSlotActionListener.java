/*
 * Turns any trigger into one call to the handler, passing it the handler's own currently selected
 * item.
 */
package unnamed;

public final class ItemSlotActionListener implements TriggerListener {
    private final ItemSlotHandler handler;

    public ItemSlotActionListener(final ItemSlotHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void onTrigger(final int key, final short keyModifiersEx) {
        this.handler.execute(this.handler.getSelectedItem());
    }
}
