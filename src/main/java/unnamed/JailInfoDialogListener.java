/*
 * Unregisters the jail info frame singleton from the game context when the received text is
 * exactly "jailInfoDialog".
 */
package unnamed;

class JailInfoDialogListener implements TextListener {
	final JailInfoFrame owner;
	
	JailInfoDialogListener(final JailInfoFrame owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void onText(final String message) {
		if (message.equals("jailInfoDialog")) {
			GameContext.getInstance().unregister(JailInfoFrame.getInstance());
		}
	}
}
