/*
 * Outgoing message with id 8151 whose encoding passes type byte 3 and an empty payload to
 * buildMessage.
 */
package unnamed;

public class EmptyPayloadMessage extends Packet
{
    @Override
    public int getId() {
        return 8151;
    }
    
    @Override
    public byte[] encode() {
        return this.buildMessage((byte)3, ByteUtils2.EMPTY_BYTE_ARRAY);
    }
}
