package unnamed;

/**
 * Makes the NationTreasuryAction a stored action is decoded into.
 */
final class NationTreasuryActionSerializer implements ActionSerializer {

	@Override
	public NationAction createAction() {
		// A new action on each call, so decoded actions never share state.
		return new NationTreasuryAction();
	}
}
