package unnamed;

/**
 * Classe état correspondant à un état qui ne devrait pas être rencontré selon
 * notre machine à état, sert à vérifier que le comportement est correct.
 *
 */
final class UnreachableState extends MachineState {
	@Override
	public void onEnter(int elapsed) {
		// Reaching this state is treated as a state machine error, so entering or leaving it
		// always throws instead of doing nothing.
		throw new UnsupportedOperationException("Ne devrait pas être appelé");
	}

	@Override
	public void onExit(int elapsed) {
		throw new UnsupportedOperationException("Ne devrait pas être appelé");
	}

	@Override
	public MachineState getSelf() {
		return this;
	}
}
