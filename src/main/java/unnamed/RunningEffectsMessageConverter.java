package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a RunningEffectsMessage written before version 10034001 into a state of its own, and
 * gives it to the message (apply) only once the whole read has succeeded.
 * <p>
 * No file gives an older layout than the current one, so that one (RunningEffectsState) is read
 * for the versions 1 to 10034000 (a guess); any other version fails.
 */
final class RunningEffectsMessageConverter {

	final RunningEffectsMessage owner;
	private final RunningEffectsState state = new RunningEffectsState();

	RunningEffectsMessageConverter(final RunningEffectsMessage owner) {
		this.owner = owner;
	}

	public boolean convert(final ByteBuffer buffer, final int version) {
		// Only versions 1 to 10034000 are read; 0, negatives and 10034001 onward return false
		// before any byte is read.
		if (version < 1 || version >= 10034001) {
			return false;
		}
		// Goes into this converter's own state; the message stays untouched until apply.
		return this.state.readFrom(buffer);
	}

	/** Copies what convert read into the message's state. */
	public void apply() {
		// The array is shared, not copied.
		this.owner.state.data = this.state.data;
	}
}
