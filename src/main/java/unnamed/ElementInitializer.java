/*
 * Contract for filling a placed widget from an element map and a texture loader.
 */
package unnamed;

public interface ElementInitializer
{
    void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget);
}
