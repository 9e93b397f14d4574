package unnamed;

/**
 * Places a window at an anchor once, on the next update, then stops listening.
 */
class WidgetClamper implements Updatable {
	final Window widget;
	final Position anchor;
	final PetController owner;

	WidgetClamper(PetController owner,  Window widget, Position anchor) {
		this.owner = owner;
		this.widget = widget;
		this.anchor = anchor;
	}

	@Override
	public void update() {
		// Moves the widget to the anchor while keeping it on screen, then unregisters this callback.
		widget.setX(Math.min(anchor.getX(), InterfaceRoot.getInstance().getWidth() - widget.getWidth()));
		widget.setY(Math.min(anchor.getY(), InterfaceRoot.getInstance().getHeight() - widget.getHeight()));
		widget.removeUpdatable(this);
	}
}
