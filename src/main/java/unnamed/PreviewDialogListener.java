/*
 * Closes the shared preview dialog only when the exact text "stuffPreviewDialog" arrives; other
 * text is ignored.
 */
package unnamed;

class PreviewDialogListener implements TextListener {

	final Dispatcher owner;

	PreviewDialogListener(Dispatcher owner) {
		this.owner = owner;
	}

	@Override
	public void onText(String text) {
		if (text.equals("stuffPreviewDialog")) GameContext.getInstance().closeDialog(Dispatcher.previewDialog);
	}
}
