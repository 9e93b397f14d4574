/*
 * Packs a byte array into a packet as an int length followed by the bytes, then wraps it with type
 * byte 8.
 */
package unnamed;

public class TexturePacket extends Packet {
    private byte[] data;

    public TexturePacket() {
    }

    @Override
    public byte[] encode() {
        ByteWriter byteWriter = new ByteWriter();
        byteWriter.putInt(this.data.length);
        byteWriter.write(this.data);
        return this.wrap((byte)8, byteWriter.toArray());
    }

    @Override
    public int getId() {
        return 1026;
    }

    public void setData(byte[] data) {
        // Stores a copy, so later changes to the caller's array do not change the packet.
        this.data = data.clone();
    }
}
