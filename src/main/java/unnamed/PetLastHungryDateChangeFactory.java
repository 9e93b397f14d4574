package unnamed;

/**
 * Returns a new PetLastHungryDateChange on every call, never a shared one.
 */
class PetLastHungryDateChangeFactory implements Supplier<PetLastHungryDateChange> {
	public PetLastHungryDateChangeFactory() {
		super();
	}

	@Override
	public PetLastHungryDateChange get() {
		// A new object per call, so callers never share state.
		return new PetLastHungryDateChange();
	}
}
