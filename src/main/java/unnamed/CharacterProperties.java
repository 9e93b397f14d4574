package unnamed;

/**
 * The properties a character has, seen as a set (CharacterBase's property list): set gives it one.
 */
public final class CharacterProperties {

    private final CharacterBase character;

    public CharacterProperties(final CharacterBase character) {
        this.character = character;
    }

    /** The character has the property from now on; one it has already is not added twice. */
    public void set(final Object property) {
        // Duplicates are left to addProperty. This class keeps nothing but the character.
        this.character.addProperty(property);
    }
}
