package unnamed;

/**
 * Lets the sound manager play the equipment and fight cues again after their short pause.
 */
final class ReenableSoundsTask implements Runnable {
	private final GameSoundManager owner;

	ReenableSoundsTask(final GameSoundManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Only sets enabled to true; this task never turns sounds off.
		this.owner.setEnabled(true);
	}
}
