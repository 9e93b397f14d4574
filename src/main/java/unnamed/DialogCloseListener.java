/*
 * Removes the owning chat dialog manager from the game context when a response arrives with action
 * id 8; every other action id is ignored.
 */
package unnamed;

class DialogCloseListener implements ResponseListener
{
	final ChatDialogManager dialogOwner;
	
	DialogCloseListener(final ChatDialogManager owner) {
		super();
		this.dialogOwner = owner;
	}

	@Override
	public void onAction(final int actionId, final String text) {
		if (actionId == 8) {
			GameContext.getInstance().unregister(this.dialogOwner);
		}
	}
}
