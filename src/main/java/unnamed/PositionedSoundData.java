package unnamed;

/**
 * The description of a sound placed in the world: its id, gain, and how it fades with the
 * distance (reference and maximum distance, roll-off factor, inner and outer radius).
 */
public class PositionedSoundData {
	private long soundId;
	private float gain = 1.0F;
	/**
	 * Until setAttenuation is called, the fade values are those of AudioAttenuation.DEFAULT, and
	 * gain starts at 1.
	 */
	private float refDistance = AudioAttenuation.DEFAULT.getRefDistance();
	private float maxDistance = AudioAttenuation.DEFAULT.getMaxDistance();
	private float rollOffFactor = AudioAttenuation.DEFAULT.getRollOffFactor();
	/**
	 * The radii start at 0 and are only ever set together, through the constructor or setRadius.
	 */
	private float innerRadius;
	private float outerRadius;

	public PositionedSoundData() {
	}

	public PositionedSoundData(final long soundId, final float gain, final AudioAttenuation attenuation, final float innerRadius, final float outerRadius) {
		this.soundId = soundId;
		this.gain = gain;
		// The three fade values are read once, so later changes to the attenuation do not reach
		// this data.
		this.refDistance = attenuation.getRefDistance();
		this.maxDistance = attenuation.getMaxDistance();
		this.rollOffFactor = attenuation.getRollOffFactor();
		this.innerRadius = innerRadius;
		this.outerRadius = outerRadius;
	}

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

	public float getRefDistance() {
		return this.refDistance;
	}

	public float getMaxDistance() {
		return this.maxDistance;
	}

	public float getRollOffFactor() {
		return this.rollOffFactor;
	}

	/**
	 * All three fade values are replaced at once; none of them has a setter of its own.
	 */
	public void setAttenuation(final AudioAttenuation attenuation) {
		this.refDistance = attenuation.getRefDistance();
		this.maxDistance = attenuation.getMaxDistance();
		this.rollOffFactor = attenuation.getRollOffFactor();
	}

	public float getInnerRadius() {
		return this.innerRadius;
	}

	public float getOuterRadius() {
		return this.outerRadius;
	}

	public void setRadius(final float innerRadius, final float outerRadius) {
		this.innerRadius = innerRadius;
		this.outerRadius = outerRadius;
	}
}
