/*
 * Runnable that, only while the owner's popup is visible, joins two text lines with a newline into
 * its field and shows the owner's content as preview.
 */
package unnamed;

class UpdateTextTask implements Runnable {
	final PopupController owner;

	UpdateTextTask(PopupController owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if(this.owner.popup.isVisible()) {
			String text = this.owner.firstLine + "\n" + this.owner.secondLine;
			this.owner.popup.textField.setText(text);
			// Content that is not a PreviewContent makes this cast throw ClassCastException.
			this.owner.popup.preview.setContent((PreviewContent)this.owner.content);
		}
	}
}
