package unnamed;

class FrescoDialogListener implements TextListener
{
  final FrescoController owner;
  
  FrescoDialogListener(FrescoController owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onText(String text)
  {
    // Any other text is ignored, so this listener and FrescoDialogOpener must use the same
    // "frescoDialog" key.
    if (!text.equals("frescoDialog")) return;
    GameContext.getInstance().show(FrescoController.getDialog());
  }
}
