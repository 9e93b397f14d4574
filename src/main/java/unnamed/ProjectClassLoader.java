package unnamed;

import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads classes from a class path (ClassPath). A parent-first loader asks its parent before its
 * path; a reverse loader reads its path first. The classes of a system package root (and of the
 * packages under it) always come from the parent.
 */
public class ProjectClassLoader extends URLClassLoader {
	private final boolean parentFirst;
	private final List<String> systemPackageRoots = new ArrayList<String>();

	public ProjectClassLoader(final ClassLoader parent, final ClassPath path, final boolean parentFirst) {
		super(path.toURLs(), parent);
		this.parentFirst = parentFirst;
	}

	/** Classes of this package and the packages under it are loaded by the parent. */
	public synchronized void addSystemPackageRoot(final String packageRoot) {
		// The trailing dot keeps root "com.a" from matching "com.ab.X" while still matching
		// "com.a.X".
		this.systemPackageRoots.add(packageRoot.endsWith(".") ? packageRoot : packageRoot + ".");
	}

	private synchronized boolean isSystemClass(final String name) {
		for (final String root : this.systemPackageRoots) {
			if (name.startsWith(root)) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected Class<?> loadClass(final String name, final boolean resolve) throws ClassNotFoundException {
		if (this.parentFirst || isSystemClass(name)) {
			return super.loadClass(name, resolve);
		}
		// This is the same per-name lock the standard loadClass takes, so both paths agree.
		synchronized (getClassLoadingLock(name)) {
			Class<?> type = findLoadedClass(name);
			if (type == null) {
				try {
					type = findClass(name);
				} catch (ClassNotFoundException e) {
					// When the class is not on this path, this falls back to the usual
					// parent-first lookup, which also handles resolve.
					return super.loadClass(name, resolve);
				}
			}
			if (resolve) {
				resolveClass(type);
			}
			return type;
		}
	}
}
