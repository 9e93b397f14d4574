/*
 * Factory for the given type id that creates Window widgets.
 */
package unnamed;

final class WindowFactory extends TypedFactory {

	WindowFactory(final int typeId) {
		super(typeId);
	}

	@Override
	protected PlacedWidget createEntity() {
		return new Window();
	}

}
