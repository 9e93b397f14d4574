/*
 * Parses the owner's input text with its number format and stores it as the owner's value.
 */
package unnamed;

class TextInputHandler implements ElementFilterListener {

	final NumericField owner;

	TextInputHandler(NumericField owner) {
		this.owner = owner;
	}

	@Override
	public boolean accepts(ActionEvent event) {
		this.owner.setValue(NumberParser.parse(this.owner.input.getText(), this.owner.numberFormat));
		return false;
	}
}
