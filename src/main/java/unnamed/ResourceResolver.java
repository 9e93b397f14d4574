package unnamed;

public interface ResourceResolver {
  /**
   * Resolves resourceName relative to currentEntry, using the given cache.
   */
  Entry2 resolve(String resourceName, Entry2 currentEntry, Context7 cache);
}
