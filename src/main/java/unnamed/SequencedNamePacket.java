/*
 * Outgoing packet, id 507, whose body is a long sequence id, then a one-byte length, then the
 * name's bytes from StringCodec. encodeWithHeader wraps the body with type byte 6. setMessage and
 * setRecipientId only forward to setName and setSequenceId.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SequencedNamePacket extends Packet {
        private long sequenceId;
        private String name;

        @Override
    public byte[] encode() {
                final byte[] bytes = StringCodec.toBytes(name);
                // 8 bytes for the long plus 1 length byte; for example, a 5-byte name gives a
                // 14-byte body.
                final ByteBuffer buf = ByteBuffer.allocate(9 + bytes.length);
                buf.putLong(sequenceId);
                buf.put((byte)bytes.length);
                buf.put(bytes);
                return encodeWithHeader((byte)6, buf.array());
        }

        @Override
    public int getId() {
                return 507;
        }

        public void setName(String name) {
                this.name = name;
        }

        public void setSequenceId(long sequenceId) {
                this.sequenceId = sequenceId;
        }

        public void setMessage(String message) {
                setName(message);
        }

        public void setRecipientId(long recipientId) {
                setSequenceId(recipientId);
        }
}
