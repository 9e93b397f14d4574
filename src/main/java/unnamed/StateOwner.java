package unnamed;

/**
 * Holds the current state; StateSync2 hands it the pending state once its chunk was read.
 */
public class StateOwner {
	/** The current state, null while none was pushed. */
	public StateHolder state;
}
