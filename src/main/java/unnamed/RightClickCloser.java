/*
 * Mouse tool that stays installed until it sees a null event or a release of button 3. It then
 * removes itself from the tool manager and from the root's mouse-release listeners, and unlocks
 * the cursor.
 */
package unnamed;

class RightClickCloser extends MouseReleaseTool
{
    final MouseToolOwner target;
    
    RightClickCloser(final MouseToolOwner out)
    {
        super();
        this.target = out;
    }
    
    @Override
    public boolean onEvent(final ActionEvent event)
    {
        // a missing event or a right-button release ends the tool
        if (event == null || (event instanceof DragEvent && ((DragEvent)event).getButton() == 3))
        {
            ToolManager.getInstance().removeTool(this);
            InterfaceRoot.getInstance().removeEventListener(DragType.MOUSE_RELEASED, this, true);
            CursorManager.getInstance().unlock();
        }
        // Returns false for every event, including the one that ends the tool.
        return false;
    }
}
