package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The types defined in a command context, by namespace: each namespace (its component name,
 * ConfigurationHelper.uriToComponentName) holds the classes defined under a name in it. One
 * instance per context (getInstance).
 */
public final class Project {

	/**
	 * Contexts are held weakly: a context no longer used elsewhere loses its entry. WeakHashMap is
	 * not thread-safe, hence the lock.
	 */
	private static final Map<CommandContext, Project> INSTANCES = new WeakHashMap<CommandContext, Project>();

	private final Map<String, Map<String, Class<?>>> definitions = new HashMap<String, Map<String, Class<?>>>();

	private Project() {
	}

	/** The definitions of the context, made on first use. */
	public static Project getInstance(final CommandContext context) {
		synchronized (INSTANCES) {
			Project project = INSTANCES.get(context);
			if (project == null) {
				project = new Project();
				INSTANCES.put(context, project);
			}
			return project;
		}
	}

	/** Defines the class under the name in the namespace of the uri. */
	public synchronized void define(final String uri, final String name, final Class<?> type) {
		// Keyed by component name, so uris with the same component name share one namespace.
		final String component = ConfigurationHelper.uriToComponentName(uri);
		Map<String, Class<?>> names = this.definitions.get(component);
		if (names == null) {
			names = new HashMap<String, Class<?>>();
			this.definitions.put(component, names);
		}
		// A name defined again replaces its class.
		names.put(name, type);
	}

	/**
	 * The classes defined in the namespace of this component name, by name; null when nothing is
	 * defined in it.
	 */
	public synchronized Map<String, Class<?>> getDefinitions(final String componentName) {
		final Map<String, Class<?>> names = this.definitions.get(componentName);
		// A copy, so callers neither change the definitions nor need the lock.
		return names == null ? null : new HashMap<String, Class<?>>(names);
	}
}
