/*
 * Encodes a fixed packet of type 3 that carries one zero byte, under message id 11003.
 */
package unnamed;

public class ActionRequestMessage2 extends Packet {
    @Override
    public byte[] encode() {
        return this.buildPacket((byte) 3, new byte[]{0});
    }

    @Override
    public int getId() {
        return 11003;
    }
}
