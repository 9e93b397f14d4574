package unnamed;

/**
 * Creates Label2 entities for the type id given at construction.
 */
final class LabelFactory extends TypedFactory {

	LabelFactory(final int typeId) {
		super(typeId);
	}

	@Override
	protected BaseEntity createEntity() {
		return new Label2();
	}

}
