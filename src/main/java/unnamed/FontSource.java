package unnamed;

/**
 * A resource that a theme definition declares (a texture of the theme, read from its
 * {@code <texture>} node): at run time it is loaded into the theme manager, and when the theme is
 * compiled to a Java class it is written as a statement of that class
 * (ThemeClassGenerator). A definition whose node lacked what it needs is not initialized, and
 * then does neither.
 */
public interface FontSource {
    /** Loads the resource into the theme manager, when initialized. */
    void load(TextureLoader loader);

    /** Adds the statement that loads the resource to the generated theme class, when initialized. */
    void generate(ThemeClassGenerator gen);

    /**
     * False when the node lacked what the resource needs; load and generate then leave the theme
     * manager and the generated class as they were.
     */
    boolean isInitialized();
}
