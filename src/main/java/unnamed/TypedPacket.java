/*
 * Decodes a receive-only message of 17 bytes: a 1-byte kind, an 8-byte timestamp, and an 8-byte
 * value turned into an AuctionDate target.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TypedPacket extends ReceiveOnlyMessage {

    private byte kind;
    private long timestamp;
    private AuctionDate target;

    @Override
    public boolean decode(byte[] array) {
        ByteBuffer buffer = ByteBuffer.wrap(array);

        kind = buffer.get();
        timestamp = buffer.getLong();
        // AuctionDate.of builds the target from the raw long, and getTarget returns it as a
        // ConstructionTimeId.
        target = AuctionDate.of(buffer.getLong());
        return true;
    }

    public byte getKind() {
        return kind;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ConstructionTimeId getTarget() {
        return target;
    }

    @Override
    public int getId() {
        return 594;
    }

}
