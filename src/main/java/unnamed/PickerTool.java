package unnamed;

/**
 * Mouse tool that lets the player choose an inventory item from a hand slot, then passes it to the
 * picker.
 */
class PickerTool extends MouseReleaseTool
{
    final ItemPicker picker;
    final InventoryItem item;
    
    PickerTool(ItemPicker picker, InventoryItem item)
    {
        super();
        this.picker = picker;
        this.item = item;
    }
    
    @Override
    public boolean handleEvent(ActionEvent event)
    {
        // Every path returns false, so events are never reported as consumed.
        if (event == null) {
            return false;
        }
        // button 3 stops picking
        if (event instanceof DragEvent && ((DragEvent)event).getButton() == 3) {
            // Stopping detaches the listener, the cursor lock and the bus subscription together.
            Game2.getInstance().removeListener(DragType.MOUSE_RELEASED, this, true);
            CursorManager.getInstance().unlock();
            ToolManager.getInstance().unsubscribe(this);
            return false;
        }
        // button 1 picks the item under the mouse
        if (event instanceof DragEvent && ((DragEvent)event).getButton() == 1) {
            HandSlotElement hse = Game2.getInstance().getMouseOver().getParentOfType(HandSlotElement.class);
            if (hse == null) {
                return false;
            }
            Object ent = hse.getItemValue();
            if (!(ent instanceof InventoryItem)) {
                return false;
            }
            InventoryItem hIt = (InventoryItem)ent;
            
            ActiveManager am = GameContext.getInstance().getActiveManager();
            // Only items found by the active manager's item query may be picked.
            if (!am.getItemSource().findAll(new ItemQuery(am)).contains(hIt)) {
                return false;
            }
            this.picker.selectedValue = hIt.getId();
            // With a stack size of one, the tool detaches itself before picking; larger stacks
            // keep it active for further picks.
            if (this.item.getStackSize() == 1) {
                Game2.getInstance().removeListener(DragType.MOUSE_RELEASED, this, true);
                CursorManager.getInstance().unlock();
                ToolManager.getInstance().unsubscribe(this);
            }
            this.picker.pick(this.item, am);
            return false;
        }
        return false;
    }
}
