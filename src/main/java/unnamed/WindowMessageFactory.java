package unnamed;

final class WindowMessageFactory extends PooledInstanceFactory<WindowMessage> {

	@Override
	public WindowMessage create() {
		// Always a new, blank message: id zero, no entity.
		return new WindowMessage();
	}

}
