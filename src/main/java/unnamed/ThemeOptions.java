package unnamed;

/**
 * How a theme is loaded: whether its textures are read at once (else when first drawn), and
 * whether it replaces the theme loaded under the same name.
 */
public class ThemeOptions {
    private boolean preloadTextures;
    /**
     * Defaults to true: a theme loaded under a name already in use replaces the old one unless
     * this is turned off.
     */
    private boolean replaceExisting = true;

    public boolean isPreloadTextures() {
        return preloadTextures;
    }

    /**
     * The setters return this, so options can be chained in one expression.
     */
    public ThemeOptions setPreloadTextures(final boolean preloadTextures) {
        this.preloadTextures = preloadTextures;
        return this;
    }

    public boolean isReplaceExisting() {
        return replaceExisting;
    }

    public ThemeOptions setReplaceExisting(final boolean replaceExisting) {
        this.replaceExisting = replaceExisting;
        return this;
    }
}
