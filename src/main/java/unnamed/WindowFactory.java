package unnamed;

final class WindowFactory extends TypedFactory {

	WindowFactory(final int typeId) {
		super(typeId);
	}

	@Override
	protected Widget2 createEntity() {
		return new Window();
	}

}
