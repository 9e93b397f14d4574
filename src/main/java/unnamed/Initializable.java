/*
 * Declares setters for a TextureLoader and a ThemeClassGenerator, plus an isInitialized query.
 */
package unnamed;

public interface Initializable {
    void setTextures(final TextureLoader textures);

    void setProvider(final ThemeClassGenerator provider);

    boolean isInitialized();
}
