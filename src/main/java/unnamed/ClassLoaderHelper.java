package unnamed;

/**
 * The class path settings of a task that loads classes (ReverseLoaderProject): its class path
 * (given, made on demand, or referenced by id), whether its loader reads the path before its
 * parent (reverse loader), and the id its loader is shared under in the context.
 */
public class ClassLoaderHelper {
	/** The prefix of the id a loader made for a referenced class path is shared under. */
	static final String CLASSPATH_LOADER_PREFIX = "classpath.loader.";

	private final TokenizerBase component;
	private ClassPath classpath;
	private String classpathId;
	private String loaderId;
	private boolean reverseLoader;

	public ClassLoaderHelper(final TokenizerBase component) {
		this.component = component;
	}

	public boolean isReverseLoader() {
		return this.reverseLoader;
	}

	public void setReverseLoader(final boolean reverseLoader) {
		this.reverseLoader = reverseLoader;
	}

	public ClassPath getClasspath() {
		return this.classpath;
	}

	/** A second path given is added after the first. */
	public void setClasspath(final ClassPath path) {
		// A later path is appended into the first path object, so the ClassPath the first caller
		// gave changes as well.
		if (this.classpath == null) {
			this.classpath = path;
		} else {
			this.classpath.append(path);
		}
	}

	/** The class path, made empty when there is none yet. */
	public ClassPath getLoaderPath() {
		if (this.classpath == null) {
			this.classpath = new ClassPath(this.component.getProject());
		}
		return this.classpath;
	}

	/** The class path is the one referenced (read when the loader is made). */
	public void setClasspathRef(final Reference reference) {
		this.classpathId = reference.getRefId();
	}

	/** The loader is shared in the context under the reference's id. */
	public void setLoaderRef(final Reference reference) {
		this.loaderId = reference.getRefId();
	}

	/**
	 * The id the loader is shared under: the loader reference's, else one made from the class
	 * path reference's id; null when there is neither.
	 */
	public String getLoaderId() {
		// An explicit loader id wins. Otherwise class path id abc gives classpath.loader.abc, so
		// tasks referencing the same path share one loader.
		if (this.loaderId == null && this.classpathId != null) {
			return CLASSPATH_LOADER_PREFIX + this.classpathId;
		}
		return this.loaderId;
	}

	/**
	 * The loader of the class path: the one shared in the context under the loader id when there
	 * is one, else a new ProjectClassLoader (shared under the id when there is one).
	 */
	public ClassLoader getClassLoader() {
		final CommandContext context = this.component.getProject();
		final String id = getLoaderId();
		if (id != null && context != null) {
			final Object shared = context.getReference(id);
			// A shared loader is reused as is. This task's own class path settings are then not
			// applied.
			if (shared instanceof ClassLoader) {
				return (ClassLoader) shared;
			}
			if (shared != null) {
				// Any other object under the id is an error rather than being replaced.
				throw new CommandException("The reference " + id + " is not a class loader");
			}
		}
		// A fresh path, so building the loader leaves this helper's own class path unchanged.
		final ClassPath path = new ClassPath(context);
		if (this.classpath != null) {
			path.append(this.classpath);
		}
		if (this.classpathId != null) {
			// The reference is resolved only now, when the loader is made, not when it is set.
			final Object referenced = new Reference(context, this.classpathId).getReferencedObject(context);
			if (!(referenced instanceof ClassPath)) {
				throw new CommandException("The reference " + this.classpathId + " is not a class path");
			}
			path.append((ClassPath) referenced);
		}
		// The parent is the loader of this task's class. The last argument is the inverse of
		// reverseLoader.
		final ClassLoader loader = new ProjectClassLoader(this.component.getClass().getClassLoader(), path, !this.reverseLoader);
		// Stored after creation, so the next task asking with the same id gets this loader.
		if (id != null && context != null) {
			context.addReference(id, loader);
		}
		return loader;
	}
}
