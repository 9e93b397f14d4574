/*
 * Removes the PassportFrame singleton from the DialogManager when the text equals "passportDialog"
 * and ignores any other text; a null dialogId throws.
 */
package unnamed;

class PassportDialogListener
implements TextListener
{
  final PassportFrame owner;

  PassportDialogListener(PassportFrame owner)
  {
    this.owner = owner;
  }

  @Override
  public void onText(String dialogId)
  {
    if (dialogId.equals("passportDialog"))
    {
      DialogManager.getInstance().removeFrame(PassportFrame.getInstance());
    }
  }
}
