/*
 * Receive-only message 9202 that decodes a player id and a UTF-8 name from a byte array.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message9202 extends ReceiveOnlyMessage
{
    private long playerId;
    private String name;

    @Override
    public boolean decode(final byte[] triggerArgs) {
        final ByteBuffer buffer = ByteBuffer.wrap(triggerArgs);
        this.playerId = buffer.getLong();
        final int nameLength = buffer.getInt();
        // The wrapped buffer is big-endian: 8 bytes of id, a 4-byte length, then the name bytes. A
        // length of 5 with 3 bytes left returns false, with playerId already set.
        if (nameLength < 0 || nameLength > buffer.remaining()) {
            return false;
        }
        final byte[] nameBuffer = new byte[nameLength];
        buffer.get(nameBuffer);
        this.name = StringCodec.decodeUtf8(nameBuffer);
        return true;
    }

    @Override
    public int getId() {
        return 9202;
    }

    public long getPlayerId() {
        return this.playerId;
    }

    public String getName2() {
        return this.name;
    }
}
