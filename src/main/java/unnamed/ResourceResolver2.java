/*
 * Declares a lookup of a loadable resource by its name.
 */
package unnamed;

public interface ResourceResolver2 {
	AbstractLoadable findResource(final String name);
}
