package unnamed;

/**
 * The detail levels a particle file is read at (FileImage's "level" attribute, given to the
 * particle loader).
 */
public final class ParticleLevels {
	/**
	 * The level a particle element starts with: 0, the level ParticleFactory reads a file at when
	 * none is given. No file names the other levels.
	 */
	public static final int DEFAULT_LEVEL = 0;

	/**
	 * Holds constants only and is never instantiated.
	 */
	private ParticleLevels() {
	}
}
