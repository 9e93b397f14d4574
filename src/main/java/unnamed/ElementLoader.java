/*
 * Contract for loaders that produce elements of type T by class and name, optionally with an
 * element map, look them up by key, report caching and readiness, and build request URLs.
 */
package unnamed;

public interface ElementLoader<T>
{
	T load(final Class<? extends T> type, final String name, final ElementMap elementMap);

	T load(final Class<? extends T> type, final String name);

	T findByKey(final String key);

	Class<T> getType();

	boolean isCacheable();

	boolean isReady();

	String buildRequestUrl(final Property property, final TextureLoader textureLoader, final Class<? extends T> type, final String name, final ElementMapRegistry registry);
}
