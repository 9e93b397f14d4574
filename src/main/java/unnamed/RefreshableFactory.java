package unnamed;

/**
 * Builds the refresh that (re)loads the reverberation presets of the sound manager from a file.
 */
public final class RefreshableFactory {
	private RefreshableFactory() {
	}

	public static ReverbReloader create(final String path) {
		// The path is captured now; the file is loaded at each call of the returned refresh.
		return () -> GameSoundManager.getInstance().loadReverbConfig(path);
	}
}
