package unnamed;

/**
 * Closes the close screen when the text names either of two dialogs.
 */
class StorageBoxDialogListener implements TextListener {
	final UiScreen owner;
	StorageBoxDialogListener(UiScreen screen) {
		this.owner = screen;
	}
	@Override
	public void onText(String text) {
		// The match is exact and case-sensitive, and a null text throws.
		if (text.equals("storageBoxDialog") || text.equals("equipmentDialog")) {
			// Either dialog name removes the same frame, the shared close screen.
			GameContext.getInstance().removeFrame(UiScreen.getCloseScreen());
		}
	}
}
