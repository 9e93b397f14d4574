/*
 * Factory for the given type id that creates Image2 widgets.
 */
package unnamed;

final class ImageFactory extends TypedFactory {

	ImageFactory(final int typeId) {
		super(typeId);
	}

	@Override
	protected PlacedWidget createEntity() {
		return new Image2();
	}

}
