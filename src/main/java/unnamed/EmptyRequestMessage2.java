/*
 * Outgoing message 15000 sent with type byte 3 and an empty body.
 */
package unnamed;

public final class EmptyRequestMessage2 extends Packet
{
    @Override
    public byte[] encode() {
        return this.buildPacket((byte) 3, new byte[0]);
    }
    
    @Override
    public int getId() {
        return 15000;
    }
}
