package unnamed;

/**
 * Creates ParameterName entities for the type id given at construction.
 */
final class LabelFactory extends TypedFactory {

	LabelFactory(final int typeId) {
		super(typeId);
	}

	@Override
	protected PlacedWidget createEntity() {
		return new BasicLabel();
	}

}
