package unnamed;

/**
 * The listener EcaflipFightListenerRegistry adds to a character, one per character id: it keeps
 * the character it listens to. No file calls a member of it.
 */
public class EcaflipFightListener {
    private final CharacterData character;

    public EcaflipFightListener(final CharacterData character) {
        this.character = character;
    }
}
