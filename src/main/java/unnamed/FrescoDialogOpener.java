package unnamed;

class FrescoDialogOpener implements Runnable
{
  final FrescoController owner;
  
  FrescoDialogOpener(FrescoController owner)
  {
    this.owner = owner;
  }
  
  public void run()
  {
    // Posts the key that FrescoDialogListener checks for; the dialog is shown only by that
    // listener, not here.
    Translator.getInstance().post("frescoDialog");
  }
}
