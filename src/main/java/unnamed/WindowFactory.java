package unnamed;

final class WindowFactory extends TypedFactory {

	WindowFactory(final int typeId) {
		super(typeId);
	}

	@Override
	protected BaseEntity createEntity() {
		return new Window();
	}

}
