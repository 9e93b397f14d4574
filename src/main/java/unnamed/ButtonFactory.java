package unnamed;

/**
 * Creates ButtonWidget entities for the type id given at construction.
 */
final class ButtonFactory extends TypedFactory {

	ButtonFactory(final int typeId) {
		super(typeId);
	}

	@Override
	public PlacedWidget createEntity() {
		return new ButtonWidget();
	}

}
