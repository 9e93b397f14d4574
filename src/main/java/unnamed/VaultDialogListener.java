package unnamed;

/**
 * Closes the active window's dialog when either of two named dialogs is reported.
 */
class VaultDialogListener implements TextListener
{
  final GameWindow host;

  VaultDialogListener(GameWindow window)
  {
    host = window;
  }
  @Override
  public void onText(String dialogName)
  {
    // The string is the receiver of equals, so a null dialogName throws NullPointerException.
    if ((dialogName.equals("vaultDialog")) || (dialogName.equals("equipmentDialog"))) {
      // Closes the active window, not the host this listener was built with.
      GameContext.getInstance().removeFrame(GameWindow.getActiveWindow());
    }
  }
}
