/*
 * Opens the info popup when the exact, case-sensitive text "infoDialog" arrives; any other text is
 * ignored.
 */
package unnamed;

class InfoDialogListener implements TextListener {

	final InfoPopup dialog;

	InfoDialogListener(InfoPopup dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onText(String text) {
		if (text.equals("infoDialog")) {
			dialog.showPopupAt();
		}
	}
}
