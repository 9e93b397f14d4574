package unnamed;

/**
 * The listener's settings of the placed sounds: the Doppler factor and the roll-off factor that
 * scales the attenuation of every placed source.
 */
public final class AudioTuning {
	public static float dopplerFactor = 1.0F;
	/**
	 * Static and mutable: a change reaches every placed source.
	 */
	public static float rolloffFactor = 1.0F;

	private AudioTuning() {
	}
}
