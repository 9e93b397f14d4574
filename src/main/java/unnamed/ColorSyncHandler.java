/*
 * Copies the colour of each tested event's colour source onto the held fill, then returns false so
 * the event is not accepted.
 */
package unnamed;

class ColorSyncHandler implements ElementFilterListener {

	final ColorFill colorTarget;

	ColorSyncHandler(ColorFill colorTarget) {
		this.colorTarget = colorTarget;
	}

	@Override
	public boolean accepts(ActionEvent e) {

		// The event is cast to ScreenTarget; any other event type throws ClassCastException here.
		colorTarget.setColor(((ScreenTarget) e).getColorSource().getColor());

		return false;
	}
}
