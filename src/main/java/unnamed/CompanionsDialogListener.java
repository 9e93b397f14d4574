package unnamed;

class CompanionsDialogListener implements TextListener
{
	final CompanionsManagementFrame owner;

	CompanionsDialogListener(CompanionsManagementFrame owner)
	{
		this.owner = owner;
	}

	@Override
	public void onText(String text)
	{
		// Only this exact closed dialog name removes the frame. Any other text is ignored.
		if (text.equals("companionsManagementDialog"))
			GameContext.getInstance().removeFrame(CompanionsManagementFrame.dialogKey);
	}
}
