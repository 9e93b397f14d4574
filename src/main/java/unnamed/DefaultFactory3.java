package unnamed;

/**
 * Returns a new PetLastHungryDateChange on every call, never a shared one.
 */
class DefaultFactory3 implements Supplier<PetLastHungryDateChange> {
	public DefaultFactory3() {
		super();
	}

	@Override
	public PetLastHungryDateChange get() {
		return new PetLastHungryDateChange();
	}
}
