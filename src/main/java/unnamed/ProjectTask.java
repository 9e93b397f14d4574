package unnamed;

/**
 * A task of a build file that defines types (ReverseLoaderProject): the class loader of the library
 * it was read from, which it loads its classes with while it is given no class path of its own.
 */
public abstract class ProjectTask extends BaseFileSet {
	/**
	 * Not set at construction: a task has no loader until setDefaultClassLoader is called.
	 */
	private ClassLoader defaultClassLoader;

	/** The loader of the library the task was read from; null when it was read from none. */
	public ClassLoader getDefaultClassLoader() {
		return this.defaultClassLoader;
	}

	public void setDefaultClassLoader(final ClassLoader defaultClassLoader) {
		this.defaultClassLoader = defaultClassLoader;
	}
}
