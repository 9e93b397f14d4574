/*
 * Mouse-release tool feeding an ItemPicker. Button 3 ends picking. Button 1 takes the
 * InventoryItem under the mouse if the active manager's item source holds it, stores its id as the
 * picker's selected value and calls pick with the tool's own item. Ending removes the release
 * listener, unlocks the cursor and unsubscribes the tool; every path returns false.
 */
package unnamed;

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
        if (event == null) {
            return false;
        }
        // button 3 stops picking
        if (event instanceof DragEvent && ((DragEvent)event).getButton() == 3) {
            InterfaceRoot.getInstance().removeListener(DragType.MOUSE_RELEASED, this, true);
            CursorManager.getInstance().unlock();
            ToolManager.getInstance().unsubscribe(this);
            return false;
        }
        // button 1 picks the item under the mouse
        if (event instanceof DragEvent && ((DragEvent)event).getButton() == 1) {
            // The hovered element is walked up to its HandSlotElement ancestor, so a click outside
            // any hand slot is ignored.
            HandSlotElement slotElement = InterfaceRoot.getInstance().getMouseOver().getParentOfType(HandSlotElement.class);
            if (slotElement == null) {
                return false;
            }
            Object value = slotElement.getItemValue();
            if (!(value instanceof InventoryItem)) {
                return false;
            }
            InventoryItem pickedItem = (InventoryItem)value;
            
            ActiveManager activeManager = GameContext.getInstance().getActiveManager();
            if (!activeManager.getItemSource().findAll(new ItemQuery(activeManager)).contains(pickedItem)) {
                return false;
            }
            this.picker.selectedValue = pickedItem.getId();
            // With a stack size of 1, the tool ends before pick runs; larger stacks keep it
            // subscribed.
            if (this.item.getStackSize() == 1) {
                InterfaceRoot.getInstance().removeListener(DragType.MOUSE_RELEASED, this, true);
                CursorManager.getInstance().unlock();
                ToolManager.getInstance().unsubscribe(this);
            }
            this.picker.pick(this.item, activeManager);
            return false;
        }
        return false;
    }
}
