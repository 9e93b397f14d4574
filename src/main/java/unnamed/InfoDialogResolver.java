/*
 * Shows the info popup and returns 2 for the exact text "infoDialog"; any other text returns 0 and
 * shows nothing.
 */
package unnamed;

class InfoDialogResolver implements ActionCodeResolver {

	final InfoPopup dialog;

	InfoDialogResolver(InfoPopup dialog) {
		this.dialog = dialog;
	}

	@Override
	public int resolve(String text) {
		if (text.equals("infoDialog")) {
			dialog.showPopupAt();
			return 2;
		}

		return 0;
	}
}
