/*
 * Decodes message 20086 into a declared count and a list of entries, deserialized one after
 * another from the shared buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class CharacterListMessage extends ReceiveOnlyMessage {
    private int characterCount;
    private ArrayList<CharacterEntryData> characters;

    public CharacterListMessage() {
        super();
        this.characters = new ArrayList<CharacterEntryData>();
    }

    @Override
    public boolean decode(final byte... content) {
        final ByteBuffer pm = ByteBuffer.wrap(content);
        // The declared count is only stored and does not bound the loop, so it can differ from
        // characters.size().
        this.characterCount = pm.getInt();
        while (pm.remaining() > 0) {
            // Entries are added to the list made in the constructor, so decoding twice on one
            // object keeps the earlier entries.
            final CharacterEntryData data = new CharacterEntryData();
            // Each entry must move the buffer position forward, or remaining() never reaches zero.
            data.deserialize(pm);
            this.characters.add(data);
        }
        return true;
    }

    public int getCharacterCount() {
        return this.characterCount;
    }

    public ArrayList<CharacterEntryData> getCharacters() {
        return this.characters;
    }

    @Override
    public int getId() {
        return 20086;
    }
}
