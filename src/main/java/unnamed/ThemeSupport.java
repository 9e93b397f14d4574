package unnamed;

/**
 * What a generated theme class does (ThemeClassGenerator writes one, which the generator's
 * source names ThemeLoader): its initTheme fills the theme environment it is given (textures,
 * fonts, colours).
 */
public interface ThemeSupport {
    /**
     * Fills the given environment in place; nothing is returned.
     */
    void initTheme(ThemeEnvironment environment);
}
