package unnamed;

class DialogOpenListener4 implements TextListener
{
	final Owner5 owner;

	DialogOpenListener4(Owner5 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onText(String text)
	{
		// Only this exact text opens the dialog. Any other text is ignored.
		if (text.equals("companionsManagementDialog"))
			GameContext.getInstance().handleDialog(Owner5.dialogKey);
	}
}
