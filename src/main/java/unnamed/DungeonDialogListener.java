/*
 * Removes the frame returned by DungeonDialogFrame.createDialog from the game context when the
 * text "dungeonDialog" arrives; any other text is ignored.
 */
package unnamed;

class DungeonDialogListener implements TextListener
{
	final DungeonDialogFrame dialogHost;

	DungeonDialogListener(DungeonDialogFrame dialogHost)
	{
		this.dialogHost = dialogHost;
	}

	@Override
	public void onText(String text)
	{
		if (text.equals("dungeonDialog"))
		{
			GameContext.getInstance().removeFrame(DungeonDialogFrame.createDialog());
		}
	}

}
