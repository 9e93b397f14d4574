/*
 * Frames a packet as a short type, a one-byte compression flag, then the serialized payload. read
 * decodes the same layout and rebuilds the header from the socket id plus the type and flag it
 * read.
 */
package unnamed;

import java.nio.ByteBuffer;

class PacketFrame {

    final AbstractPacket payload;
    final ItemTime header;

    public ItemTime getHeader() {
        return header;
    }

    public AbstractPacket getPayload() {
        return payload;
    }

    
    public int size() {
        // 2 bytes for the type short plus 1 flag byte; for example, a 10-byte payload gives 13.
        return 2 + 1 + payload.getSerializedSize();
    }
    
    public void write(ByteBuffer out) {
        out.putShort(header.getType());
        out.put((byte) (header.isCompressed() ? 0x01 : 0x00));
        payload.serialize(out);
    }
    
    public static PacketFrame read(ProtocolContext context, long socketId, ByteBuffer data) {
        short packetType = data.getShort();
        // Only the exact byte 0x01 counts as compressed; any other value reads as uncompressed.
        boolean compressed = data.get() == 0x01 ? true : false;
        // The type and flag must be read first because they come before the payload in the buffer,
        // which decode then consumes.
        return new PacketFrame(
                AbstractPacket.decode(context, data),
                ItemTime.forSocket(socketId).withType(packetType).withCompressed(compressed));
    }
    
    public static PacketFrame of(AbstractPacket payload, ItemTime header) {
        return new PacketFrame(payload, header);
    }
    
    PacketFrame(AbstractPacket payload, ItemTime header) {
        this.payload = payload;
        this.header = header;
    }

}
