/*
 * While editor input is unlocked, a right click cancels the current editor action and unregisters
 * this listener. It returns false in every case.
 */
package unnamed;

final class CancelOnRightClickListener
    implements ElementFilterListener
{
    @Override
    public boolean accepts(ActionEvent event)
    {
        if(!BuildingEditor.inputLocked)
        {
            // Button 3 is the right mouse button
            if(((DragEvent)event).getButton() == 3)
            {
                BuildingEditor.cancelAction();
                InterfaceRoot.getInstance().removeListener(DragType.MOUSE_CLICKED, this, true);
            }
        }

        return false;
    }
}
