package unnamed;

/**
 * The local player's health as the server last synchronized it (message 4124): the value and
 * its last change.
 */
public class HealthState {
	private int value;
	private int lastDelta;

	/**
	 * Takes the value the server sends and the change that led to it.
	 */
	public void syncHealth(final int value, final int delta) {
		// Both are overwritten together, so lastDelta always belongs to the current value.
		this.value = value;
		this.lastDelta = delta;
	}

	public int getValue() {
		return this.value;
	}

	public int getLastDelta() {
		return this.lastDelta;
	}
}
