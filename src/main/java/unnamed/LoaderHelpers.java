package unnamed;

/**
 * Makes the class path settings (ClassLoaderHelper) of a task.
 */
public final class LoaderHelpers {

	private LoaderHelpers() {
	}

	/**
	 * Returns a new helper on every call; nothing is cached.
	 */
	public static ClassLoaderHelper createHelper(final TokenizerBase component) {
		return new ClassLoaderHelper(component);
	}
}
