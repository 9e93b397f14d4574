/*
 * Closes the emotes dialog when notified with the name emotesInventoryDialog. It removes the frame
 * singleton from the game context and hides the emotes panel, and ignores any other name.
 */
package unnamed;

class EmotesDialogListener implements TextListener
{
	final EmotesDialogFrame screen;

	EmotesDialogListener(EmotesDialogFrame screen)
	{
		this.screen = screen;
	}

  @Override
  public void onText(String dialogName)
  {
    if (dialogName.equals("emotesInventoryDialog"))
    {
      GameContext.getInstance().removeFrame(EmotesDialogFrame.getInstance());
      
      EmotesPanel.getInstance().setDisplayed(false);
    }
  }
}
