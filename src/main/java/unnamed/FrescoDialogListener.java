/*
 * Removes the FrescoManager instance's frame from the game context when the text "frescoDialog"
 * arrives, and ignores any other text.
 */
package unnamed;

class FrescoDialogListener implements TextListener
{
  final FrescoManager owner;
  
  FrescoDialogListener(FrescoManager owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onText(String text)
  {
    if (!text.equals("frescoDialog")) return;
    GameContext.getInstance().removeFrame(FrescoManager.getInstance());
  }
}
