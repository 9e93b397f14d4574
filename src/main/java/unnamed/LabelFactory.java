package unnamed;

/**
 * Creates ParameterName entities for the type id given at construction.
 */
final class LabelFactory extends TypedFactory {

	LabelFactory(final int typeId) {
		super(typeId);
	}

	@Override
	protected Widget2 createEntity() {
		return new BasicLabel();
	}

}
