package unnamed;

/**
 * The widget of a PopupController: a text field above a preview.
 * <p>
 * No file shows this class: it is written from the members UpdateTextTask uses.
 */
class PreviewPopup extends Widget {
	/**
	 * Both fields are final, so the popup's text field and preview never change after
	 * construction.
	 */
	final TextInput textField;
	final Widget preview;

	PreviewPopup(final TextInput textField, final Widget preview) {
		this.textField = textField;
		this.preview = preview;
	}
}
