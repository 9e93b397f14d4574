package unnamed;

/**
 * Makes the optional data of a character (ComponentSync, when its properties are saved and it has
 * none yet). No file tells the kinds apart: every kind gets the same plain data.
 */
public final class OptionalDataFactory {
    private OptionalDataFactory() {
    }

    public static OptionalData create(final byte kind, final CharacterBase owner) {
        // Every call gives a new OptionalData holding no values.
        return new OptionalData();
    }
}
