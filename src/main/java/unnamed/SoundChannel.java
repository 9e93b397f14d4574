package unnamed;

/**
 * A channel of plain or placed sounds of one category. A channel of placed sounds can be switched
 * off as a whole: its sounds are then silenced and no new one is heard.
 */
public class SoundChannel extends AudioSourceGroup {
	private final boolean positional;
	/**
	 * Starts on; it only matters when positional is true.
	 */
	private boolean positionalEnabled = true;

	public SoundChannel(final String name, final boolean positional) {
		super(name);
		this.positional = positional;
	}

	public boolean isPositional() {
		return this.positional;
	}

	public boolean isPositionalEnabled() {
		return this.positionalEnabled;
	}

	/**
	 * Switches the placed sounds on or off: off, the playing ones are silenced and new ones are not
	 * started; on, they are heard again unless the channel is muted.
	 */
	public void setPositionalEnabled(final boolean enabled) {
		// The same value sends no mute notification.
		if (this.positionalEnabled == enabled) {
			return;
		}
		this.positionalEnabled = enabled;
		// Re-sends the current mute so the override below folds the switch into the computed mute.
		this.onMuteChanged(this.isMute(), this.isMute());
	}

	@Override
	public void onMuteChanged(final boolean mute, final boolean computedMute) {
		// A switched-off positional channel reports as muted whatever its own mute; non-positional
		// channels pass through unchanged.
		super.onMuteChanged(mute, computedMute || (this.positional && !this.positionalEnabled));
	}

	@Override
	public boolean isAudible() {
		return super.isAudible() && (!this.positional || this.positionalEnabled);
	}

	/**
	 * Starts a sound placed in the world on this channel: heard from the given position, with its
	 * gain and how it fades with the distance; it fades in over fadeInTime milliseconds (0 or less:
	 * at once) and starts at startOffset milliseconds (negative: at the beginning). Null when the
	 * channel is not heard or the sound cannot start.
	 */
	public AudioSource createSource(final EventSink resource, final float gain, final SoundPosition position, final float refDistance, final float maxDistance, final float rollOffFactor, final float innerRadius, final float outerRadius, final boolean looping, final boolean persistent, final boolean paused, final float fadeInTime, final long startOffset) {
		// Checked before playSound, so a switched-off or unheard channel starts nothing.
		if (resource == null || !this.isAudible()) {
			return null;
		}
		final AudioSource source = this.playSound(resource, persistent, false, paused, startOffset);
		if (source == null) {
			return null;
		}
		source.setLooping(looping);
		source.setPersistent(persistent);
		// position is read only after playSound, so it must not be null; the height used is
		// localZ, not z.
		source.setPosition(position.getX(), position.getY(), position.getLocalZ());
		source.setAttenuation(refDistance, maxDistance, rollOffFactor);
		source.setRadius(innerRadius, outerRadius);
		if (fadeInTime > 0.0f) {
			// Gain 0 first so the fade rises from silence; fadeInTime is handed to fadeTo as its
			// velocity.
			source.setGain(0.0f);
			source.fadeTo(gain, fadeInTime);
		} else {
			source.setGain(gain);
		}
		return source;
	}
}
