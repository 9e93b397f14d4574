package unnamed;

/**
 * A sound an element can play (a bark): the sound file id, its gain (1 = as recorded) and the
 * distance roll-off of its 3D source.
 */
public class UiComponent {
	private long soundId;
	/**
	 * Gain starts at 1 (as recorded); soundId and rollOff start at 0. The setters take any value.
	 */
	private float gain = 1.0f;
	private int rollOff;

	public long getSoundId() {
		return this.soundId;
	}

	public void setSoundId(final long soundId) {
		this.soundId = soundId;
	}

	public float getGain() {
		return this.gain;
	}

	public void setGain(final float gain) {
		this.gain = gain;
	}

	public int getRollOff() {
		return this.rollOff;
	}

	public void setRollOff(final int rollOff) {
		this.rollOff = rollOff;
	}

	@Override
	public String toString() {
		return "UiComponent{sound=" + this.soundId + ", gain=" + this.gain + ", rollOff=" + this.rollOff + '}';
	}
}
