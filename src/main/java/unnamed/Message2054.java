package unnamed;

import java.nio.ByteBuffer;

/**
 * Server message 2054: the answer to the character creation (CharacterInfoMessage, 2053). Layout:
 * a result byte (0 when the character was created), then the created character in its serialized
 * form (CharacterSerializer), which takes the rest of the message.
 */
public final class Message2054 extends ReceiveOnlyMessage {
    private byte result;
    private byte[] character;

    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.result = buffer.get();
        // Everything after the result byte is the character, possibly empty. An empty array throws
        // on the first get.
        this.character = new byte[buffer.remaining()];
        buffer.get(this.character);
        return true;
    }

    /**
     * Any nonzero result counts as not created.
     */
    public boolean isCreated() {
        return this.result == 0;
    }

    public byte getResult() {
        return this.result;
    }

    public byte[] getCharacter() {
        return this.character;
    }

    @Override
    public int getId() {
        return 2054;
    }
}
