package unnamed;

class FrescoDialogOpener implements Runnable
{
  final FrescoManager owner;
  
  FrescoDialogOpener(FrescoManager owner)
  {
    this.owner = owner;
  }
  
  public void run()
  {
    // Posts the key that FrescoDialogListener checks for, as if the dialog had ended: that
    // listener takes the frame out, not this task.
    Translator.getInstance().post("frescoDialog");
  }
}
