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
		// Only this exact closed dialog name removes the frame. Any other text is ignored.
		if (text.equals("companionsManagementDialog"))
			GameContext.getInstance().removeFrame(Owner5.dialogKey);
	}
}
