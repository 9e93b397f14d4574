package unnamed;

/**
 * Lets the sound manager play the equipment and fight cues again after their short pause.
 */
final class ReenableSoundsTask implements Runnable {
	private final SoundManager2 owner;

	ReenableSoundsTask(final SoundManager2 owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.setEnabled(true);
	}
}
