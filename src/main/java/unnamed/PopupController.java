package unnamed;

/**
 * A popup that shows two lines of text over a preview of some content.
 * <p>
 * No file shows this class: it is written from the members its refresh task (UpdateTextTask)
 * reads: the popup, the two lines and the previewed content.
 */
class PopupController {
	/**
	 * Set once; the lines and the content are filled in later.
	 */
	final PreviewPopup popup;
	String firstLine;
	String secondLine;
	Object content;

	PopupController(final PreviewPopup popup) {
		this.popup = popup;
	}
}
