/*
 * Process-wide holder for one content provider: setInstance succeeds only once, and getInstance
 * throws until it has. Subclasses supply definitions by id and the language.
 */
package unnamed;

public abstract class ContentProvider {
    private static ContentProvider instance;

    public static ContentProvider getInstance() {
        if (instance == null) {
            throw new UnsupportedOperationException("Le provider n'est pas initialis\u00e9");
        }
        return instance;
    }

    public static void setInstance(ContentProvider provider) {
        if (instance != null) {
            throw new UnsupportedOperationException("Le provider a d\u00e9j\u00e0 \u00e9t\u00e9 initialis\u00e9");
        }
        instance = provider;
    }

    public abstract DVnProvider getDefinition(int guid);

    public abstract String getLanguage();
}
