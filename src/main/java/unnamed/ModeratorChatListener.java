/*
 * Opens the moderator chat dialog on the owning manager when the received text is exactly
 * "moderatorChatDialog"; the text must not be null.
 */
package unnamed;

class ModeratorChatListener implements TextListener
{
	final ChatDialogManager dialogOwner;
	
	ModeratorChatListener(final ChatDialogManager owner) {
		super();
		this.dialogOwner = owner;
	}

	@Override
	public void onText(final String text) {
		if (text.equals("moderatorChatDialog")) {
			this.dialogOwner.onModeratorChatDialog();
		}
	}
}
