/*
 * Copies each received Characteristic into a fixed target, and the shared state's mode chooses
 * how.
 */
package unnamed;

class ResponseDispatcher implements CommandListener {

	final Characteristic target;
	final PlayerState2 state;

	ResponseDispatcher(final PlayerState2 state, final Characteristic target) {
		this.state = state;
		this.target = target;
	}

	@Override
	public void handleCommand(final BoundedValue value) {
		// Mode 100 takes the full copy, and any other mode, such as 50, goes to copyScaled as its
		// factor.
		if (state.mode == 100) target.copyFull((Characteristic) value);
		else target.copyScaled((Characteristic) value, state.mode);
	}
}
