package unnamed;

/**
 * The texts shown to the player, by key, as the interface translates them.
 */
public final class TextRegistry {
    public static final TextRegistry DEFAULT = new TextRegistry();

    public String get(final String key) {
        // The key is looked up on every call; nothing is cached here.
        return Translator.getInstance().getText(key);
    }
}
