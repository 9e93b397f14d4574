package unnamed;

/**
 * Text layout of the current language: alternateLayout is set for the languages written without
 * the standard layout (no spaces between words).
 */
public final class R {
    public static volatile boolean alternateLayout;

    private R() {
    }
}
