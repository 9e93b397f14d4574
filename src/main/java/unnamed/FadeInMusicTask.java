package unnamed;

/**
 * Brings the music back to its gain once an interface sound that lowered it has played.
 */
final class FadeInMusicTask implements Runnable {
	private final GameSoundManager owner;
	private final MusicChannel music;
	private final float gain;
	private final int fadeInTime;

	/**
	 * The gain and fade time are fixed when the task is made. The fade uses these values even if
	 * the music's settings change before the task runs.
	 */
	FadeInMusicTask(final GameSoundManager owner, final MusicChannel music, final float gain, final int fadeInTime) {
		this.owner = owner;
		this.music = music;
		this.gain = gain;
		this.fadeInTime = fadeInTime;
	}

	@Override
	public void run() {
		// Once the manager has stopped, the music is left as it is rather than faded.
		if (this.owner.isRunning()) {
			this.music.fadeTo(this.gain, this.fadeInTime);
		}
	}
}
