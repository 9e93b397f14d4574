package unnamed;

/**
 * Told the reverberation preset of the place the listener enters.
 */
public interface ReverbListener {
	/**
	 * Called with the index of the preset for the place just entered.
	 */
	void onReverbChanged(int reverbIndex);
}
