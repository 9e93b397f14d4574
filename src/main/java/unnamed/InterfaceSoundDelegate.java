package unnamed;

/**
 * The game's player of the interface toolkit's sounds (SoundManager's delegate, set when the
 * client opens its interface): each plays on the interface channel through GameSoundManager, as the
 * options' sound test does. Only the opening has a sound id in the game (600072, the one panels and
 * the radial menu open with); the other interactions have none and play nothing.
 */
public class InterfaceSoundDelegate implements XulorSoundManagementDelegate {
    public static final long OPEN_SOUND = 600072L;

    /**
     * -1 means no sound has played yet; playAfter does nothing then.
     */
    private long soundId = -1L;
    private AudioSource source;

    private void play(final long id) {
        this.soundId = id;
        // Only the last source is kept, so getState and getDuration describe the most recent
        // sound.
        this.source = GameSoundManager.getInstance().playGuiSound(id);
    }

    @Override
    public void click() {
    }

    @Override
    public void playOpen() {
        this.play(OPEN_SOUND);
    }

    @Override
    public void playClose() {
    }

    @Override
    public void playError() {
    }

    @Override
    public void playValidate() {
    }

    @Override
    public void playHover() {
    }

    @Override
    public void rollOver() {
    }

    @Override
    public void playTyping() {
    }

    @Override
    public void playCancel() {
    }

    /** Plays the last sound again after the delay (none before a first sound). */
    @Override
    public void playAfter(final long milliseconds) {
        if (this.soundId != -1L) {
            // The delayed replay does not replace source; getState still reports the earlier play.
            GameSoundManager.getInstance().playDelayed(this.soundId, false, (int) milliseconds);
        }
    }

    @Override
    public int getSoundId() {
        // Gives -1 before any sound has played.
        return (int) this.soundId;
    }

    /** The sound system numbers no channel: -1, as SoundManager gives for none. */
    @Override
    public int getChannel() {
        return -1;
    }

    /** AudioSource's PLAYING, FINISHED or PAUSED; -1 when no sound was started. */
    @Override
    public int getState() {
        if (this.source == null) {
            return -1;
        }
        // isPlaying is checked first; a source that is neither playing nor finished counts as
        // PAUSED.
        return this.source.isPlaying() ? AudioSource.PLAYING : this.source.isFinished() ? AudioSource.FINISHED : AudioSource.PAUSED;
    }

    /** The length of the sound in ms, -1 when not known. */
    @Override
    public int getDuration() {
        // The lifetime is truncated to a whole number of ms.
        return this.source == null ? -1 : (int) this.source.getLifetime();
    }
}
