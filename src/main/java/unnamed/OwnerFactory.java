package unnamed;

final class OwnerFactory extends Factory3<Owner> {

	@Override
	public Owner create() {
		// Returns a new Owner on every call; nothing is pooled.
		return new Owner();
	}

}
