package unnamed;

class MenuCloseListener implements ResponseListener
{
    final MainMenu menu;
    
    MenuCloseListener(MainMenu menu)
    {
        this.menu = menu;
    }
    
    @Override
    public void onMessage(int code, String caller)
    {
        // Every message except code 8 is ignored.
        if (code == 8)
        {
            // The menu is opened first, so it is already open whether a dialog is shown next or
            // start is called.
            GameContext.getInstance().open(menu);
			
			ActiveManager activeManager = GameContext.getInstance().getActiveManager();
			
            // Show the dialog only when there is an active manager whose character is absent or not in status 4
            if (activeManager != null && (activeManager.getState() == null || activeManager.getState().getStatus() != 4))
            {
				// The callback holds this listener, which gives it access to the menu.
				GameContext.getInstance().showDialog(activeManager, new ConnectionCallback(this));
            }
            else
            {
                MainMenu.start();
            }
        }
    }
    
}
