package unnamed;

/**
 * Closes the active window's dialog when either of two named dialogs is reported.
 */
class DialogOpenListener3 implements TextListener
{
  final GameWindow host;

  DialogOpenListener3(GameWindow win)
  {
    host = win;
  }
  @Override
  public void onText(String s)
  {
    // The string is the receiver of equals, so a null s throws NullPointerException.
    if ((s.equals("vaultDialog")) || (s.equals("equipmentDialog"))) {
      GameContext.getInstance().removeFrame(GameWindow.getActiveWindow());
    }
  }
}
