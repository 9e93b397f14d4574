package unnamed;

/**
 * Builds the refresh that (re)loads the reverberation presets of the sound manager from a file.
 */
public final class RefreshableFactory {
	private RefreshableFactory() {
	}

	public static Refreshable2 create(final String path) {
		return () -> SoundManager2.getInstance().loadReverbConfig(path);
	}
}
