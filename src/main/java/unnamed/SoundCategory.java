package unnamed;

/**
 * The kinds of sound the client plays, each with its channels: a primary music channel for the
 * streamed tracks (music and 2D ambiance loops only), a secondary channel for the plain sounds
 * and a tertiary channel for the sounds placed in the world.
 * <p>
 * A sound id tells its category by its first three digits (600xxx sounds are interface sounds,
 * 200xxx and 290xxx tracks are music); the other categories are reached by name only.
 */
public enum SoundCategory {
	/**
	 * Channels are built once per constant when the enum loads and shared by every user of the
	 * category; their names come out as MUSIC_stream, GUI_main, SOUND_AMB_3D_positional and so on.
	 */
	MUSIC(new int[] {200, 290}, true, true, true),
	SOUND_AMB_2D(new int[0], true, true, true),
	/**
	 * No primary or secondary channel: getSimpleSource and getLoopSource return null for it.
	 */
	SOUND_AMB_3D(new int[0], false, false, true),
	SFX(new int[0], false, true, true),
	SOUND_FIGHT(new int[0], false, true, true),
	VOICES(new int[0], false, true, true),
	FOLEYS(new int[0], false, true, true),
	PARTICLES(new int[0], false, true, true),
	/**
	 * No positional channel, so getPositionalChannel returns null for GUI.
	 */
	GUI(new int[] {600}, false, true, false);

	private final int[] idPrefixes;
	private final MusicChannel primaryChannel;
	private final SoundChannel secondaryChannel;
	private final SoundChannel tertiaryChannel;

	SoundCategory(final int[] idPrefixes, final boolean primary, final boolean secondary, final boolean tertiary) {
		this.idPrefixes = idPrefixes;
		this.primaryChannel = primary ? new MusicChannel(this.name() + "_stream") : null;
		this.secondaryChannel = secondary ? new SoundChannel(this.name() + "_main", false) : null;
		this.tertiaryChannel = tertiary ? new SoundChannel(this.name() + "_positional", true) : null;
	}

	/**
	 * The category of the sounds whose ids start with these three digits; null for none.
	 */
	public static SoundCategory fromId(final long prefix) {
		// The first match in declaration order wins. The caller passes the three digits, 600 for
		// sound 600123, not the full id.
		for (final SoundCategory category : values()) {
			for (final int idPrefix : category.idPrefixes) {
				if (idPrefix == prefix) {
					return category;
				}
			}
		}
		return null;
	}

	public static SoundCategory forId(final long prefix) {
		return fromId(prefix);
	}

	public MusicChannel getPrimaryChannel() {
		return this.primaryChannel;
	}

	public SoundChannel getSecondaryChannel() {
		return this.secondaryChannel;
	}

	public SoundChannel getTertiaryChannel() {
		return this.tertiaryChannel;
	}

	public MusicChannel getStreamChannel() {
		return this.getPrimaryChannel();
	}

	public SoundChannel getMainChannel() {
		return this.getSecondaryChannel();
	}

	public SoundChannel getPositionalChannel() {
		return this.getTertiaryChannel();
	}

	/**
	 * The channel one-shot sounds of this category play on.
	 */
	public SoundChannel getSimpleSource() {
		return this.getSecondaryChannel();
	}

	/**
	 * The channel looping sounds of this category play on.
	 */
	public MusicChannel getLoopSource() {
		// Non-null only for MUSIC and SOUND_AMB_2D.
		return this.getPrimaryChannel();
	}

	/**
	 * Stops every sound of the category and puts its channels back to full volume, unmuted.
	 */
	public void resetAll() {
		if (this.primaryChannel != null) {
			this.primaryChannel.stopGroup();
			this.primaryChannel.setTrack(null);
			resetChannel(this.primaryChannel);
		}
		if (this.secondaryChannel != null) {
			this.secondaryChannel.stop();
			resetChannel(this.secondaryChannel);
		}
		if (this.tertiaryChannel != null) {
			this.tertiaryChannel.stop();
			resetChannel(this.tertiaryChannel);
		}
	}

	/**
	 * Gain and base volume both go back to 1, undoing whatever level was set on the channel.
	 */
	private static void resetChannel(final AbstractSoundSource channel) {
		channel.setMute(false);
		channel.setGain(1.0F);
		channel.setBaseVolume(1.0F);
	}

	/**
	 * Stops the world sounds of the category (plain and placed ones); the streamed track goes on.
	 */
	public void pauseAll() {
		// These sounds are stopped, not paused: nothing here resumes them.
		if (this.secondaryChannel != null) {
			this.secondaryChannel.stop();
		}
		if (this.tertiaryChannel != null) {
			this.tertiaryChannel.stop();
		}
	}
}
