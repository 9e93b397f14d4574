package unnamed;

/**
 * Creates Button2 entities for the type id given at construction.
 */
final class ButtonFactory extends TypedFactory {

	ButtonFactory(final int typeId) {
		super(typeId);
	}

	@Override
	public Widget2 createEntity() {
		return new Button2();
	}

}
