package unnamed;

/**
 * A channel of plain or placed sounds of one category. A channel of placed sounds can be switched
 * off as a whole: its sounds are then silenced and no new one is heard.
 */
public class SoundChannel extends AudioSourceGroup {
	private final boolean positional;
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
		if (this.positionalEnabled == enabled) {
			return;
		}
		this.positionalEnabled = enabled;
		this.onMuteChanged(this.isMute(), this.isMute());
	}

	@Override
	public void onMuteChanged(final boolean mute, final boolean computedMute) {
		super.onMuteChanged(mute, computedMute || (this.positional && !this.positionalEnabled));
	}

	@Override
	public boolean isAudible() {
		return super.isAudible() && (!this.positional || this.positionalEnabled);
	}
}
