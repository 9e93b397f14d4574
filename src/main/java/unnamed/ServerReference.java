package unnamed;

/**
 * A world of the world choice (message 1036): its id, its name and the number of the account's
 * characters on it, the fields the world choice shows.
 */
public class ServerReference implements FieldProvider {
    /**
     * These names must match the strings getFieldValue tests. getFields returns this shared array
     * itself, so it must not be changed.
     */
    public static final String[] FIELDS = {"id", "name", "characterNumber"};

    private final int id;
    private final String name;
    private final int characterNumber;

    public ServerReference(final int id, final String name, final int characterNumber) {
        this.id = id;
        this.name = name;
        this.characterNumber = characterNumber;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getCharacterNumber() {
        return this.characterNumber;
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        if ("id".equals(name)) {
            // The int fields come back boxed as Integer.
            return this.id;
        }
        if ("name".equals(name)) {
            return this.name;
        }
        if ("characterNumber".equals(name)) {
            return this.characterNumber;
        }
        // An unknown or null field name gives null.
        return null;
    }

    @Override
    public String toString() {
        // For example "Name (12)"; the log of setServers shows the worlds this way.
        return this.name + " (" + this.id + ')';
    }
}
