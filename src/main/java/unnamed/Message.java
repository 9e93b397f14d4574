package unnamed;

import java.nio.ByteBuffer;

/**
 * Base for messages whose packets carry a fixed header before the payload.
 */
public abstract class Message extends ActionEvent2 {
    /**
     * Header is a 2-byte total size, a 1-byte protocol and a 2-byte message id.
     */
    public static final int HEADER_SIZE = 2 + 1 + 2;

    @Override
    public void onEnter() {}

    @Override
    public void onExit() {}

    /**
     * The size field counts the header too; a 4-byte payload gives 9. Sizes and ids are cut to 16
     * bits.
     */
    public byte[] buildPacket(final byte protocol, final byte[] data) {
        final int packetSize = HEADER_SIZE + data.length;
        final ByteBuffer bb = ByteBuffer.allocate(packetSize);
        bb.putShort((short)packetSize);
        bb.put(protocol);
        bb.putShort((short)getId());
        bb.put(data);
        return bb.array();
    }

    @Override
    public void onTick(final int delta) {}
}
