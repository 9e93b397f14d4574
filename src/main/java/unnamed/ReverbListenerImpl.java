package unnamed;

/**
 * Gives the sound manager the reverberation preset of the place the listener enters.
 */
final class ReverbListenerImpl implements ReverbListener {
	private final GameSoundManager owner;

	ReverbListenerImpl(final GameSoundManager owner) {
		this.owner = owner;
	}

	@Override
	public void onReverbChanged(final int reverbIndex) {
		// While the manager is not running, the change is dropped rather than kept for later.
		if (this.owner.isRunning()) {
			this.owner.setReverbIndex(reverbIndex);
		}
	}
}
