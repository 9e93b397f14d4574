package unnamed;

import java.util.ArrayList;

/**
 * The character list last received (message 20086), kept on the client session.
 */
public class SortContext {
    private int characterCount;
    /**
     * Null until setCharacters runs. The count is kept apart and is never checked against the list
     * size.
     */
    private ArrayList<CharacterEntryData> characters;

    public int getCharacterCount() {
        return this.characterCount;
    }

    public void setCharacterCount(final int characterCount) {
        this.characterCount = characterCount;
    }

    public ArrayList<CharacterEntryData> getCharacters() {
        return this.characters;
    }

    public void setCharacters(final ArrayList<CharacterEntryData> characters) {
        this.characters = characters;
    }
}
