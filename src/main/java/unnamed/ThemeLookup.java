/*
 * Interface that maps a renderer name to an ElementInitializer.
 */
package unnamed;

public interface ThemeLookup {
    ElementInitializer findRenderer(String name);
}
