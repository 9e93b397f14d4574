/*
 * Reacts to text: only the exact text "guildManagementDialog" removes the frame from
 * SortOwner.getInstance(); any other text does nothing.
 */
package unnamed;

class GuildDialogListener implements TextListener
{
  final SortOwner owner;
  
  GuildDialogListener(final SortOwner owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onText(final String text)
  {
    if (text.equals("guildManagementDialog"))
    {
      GameContext.getInstance().removeFrame(SortOwner.getInstance());
    }
  }
}
