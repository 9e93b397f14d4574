package unnamed;

/**
 * What the game gives the interface toolkit to play its sounds (SoundManager hands each call on
 * to it): the sounds of clicks, windows opening and closing, errors, validations, hovering,
 * typing and cancelling, and what it knows of the sound playing.
 */
public interface XulorSoundManagementDelegate {

	/**
	 * These calls take no sound; the delegate picks the sound that fits each event.
	 */
	void click();

	void playOpen();

	void playClose();

	void playError();

	void playValidate();

	void playHover();

	void rollOver();

	void playTyping();

	void playCancel();

	/** Plays the sound after the given delay (ms). */
	void playAfter(long milliseconds);

	/** The id of the sound playing. */
	int getSoundId();

	/** The channel the sound plays on. */
	int getChannel();

	/** The state of the sound. */
	int getState();

	/** The length of the sound (ms). */
	int getDuration();
}
