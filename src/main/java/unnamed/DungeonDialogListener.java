package unnamed;

class DungeonDialogListener implements TextListener
{
	final DialogHost3 dialogHost;

	DungeonDialogListener(DialogHost3 dialogHost)
	{
		this.dialogHost = dialogHost;
	}

	@Override
	public void onText(String text)
	{
		// The match is exact and case-sensitive, and text must not be null.
		if (text.equals("dungeonDialog"))
		{
			GameContext.getInstance().removeFrame(DialogHost3.createDialog());
		}
	}

}
