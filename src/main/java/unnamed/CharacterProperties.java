package unnamed;

/**
 * The properties a character has, seen as a set (Context6's property list): set gives it one.
 */
public final class CharacterProperties {

    private final Context6 character;

    public CharacterProperties(final Context6 character) {
        this.character = character;
    }

    /** The character has the property from now on; one it has already is not added twice. */
    public void set(final Object property) {
        this.character.addProperty(property);
    }
}
