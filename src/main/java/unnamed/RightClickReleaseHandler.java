package unnamed;

class RightClickReleaseHandler extends InputEventListener
{
    final TreasureSearchAction parentPanel;

    RightClickReleaseHandler(TreasureSearchAction parentPanel)
    
    
    {
        this.parentPanel = parentPanel;
    }
    
    @Override
    public boolean accepts(ActionEvent event)
    
    
    {
        // A right-button release (or a null event) ends the handling and releases the cursor
        if (event == null || event instanceof DragEvent && (((DragEvent)event).getButton() == 3)) {
            // Unregisters from both the registry and the game's mouse-released listeners, so later
            // releases no longer reach this handler.
            ListenerRegistry.getInstance().removeListener(this);
            InterfaceRoot.getInstance().removeEventListener(DragType.MOUSE_RELEASED, this, true);
            CursorManager.getInstance().unlock();
        }
        // Always returns false, so the event is never consumed here; the release still reaches
        // other listeners.
        return false;
    }
}
