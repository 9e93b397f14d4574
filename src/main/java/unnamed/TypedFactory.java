package unnamed;

/**
 * Makes the widgets of one type, the type id given at construction: {@link #create()} gives a new
 * widget of the subclass's kind ({@link #createEntity()}), set to its defaults as a widget taken
 * from a pool is.
 */
public abstract class TypedFactory {

	private final int typeId;

	protected TypedFactory(final int typeId) {
		this.typeId = typeId;
	}

	public int getTypeId() {
		return this.typeId;
	}

	/** A new widget of the factory's kind, not yet set up. */
	protected abstract PlacedWidget createEntity();

	/** A new widget of the factory's kind, set to its defaults. */
	public PlacedWidget create() {
		final PlacedWidget widget = createEntity();
		// Runs the pool's reset on a new widget as well, so created and pooled widgets start from
		// the same defaults.
		widget.onCheckOut();
		return widget;
	}
}
