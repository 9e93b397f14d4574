/*
 * Base for outgoing messages. buildPacket prefixes a payload with a five-byte header, and
 * checkMessageSize validates payload sizes and logs any size that does not fit. The lifecycle
 * hooks onEnter, onExit and onTick do nothing here.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public abstract class Message extends BaseMessage {
    /**
     * One logger is shared by every subclass, so its lines name Message rather than the subclass.
     */
    protected static final Logger logger = Logger.getLogger(Message.class);

    /**
     * Two bytes of total size, one protocol byte and two bytes of message id.
     */
    public static final int HEADER_SIZE = 2 + 1 + 2;

    @Override
    public void onEnter() {}

    @Override
    public void onExit() {}

    public byte[] buildPacket(final byte protocol, final byte[] data) {
        // The size counts the header too: a 4-byte payload gives 9, which is written first as a
        // big-endian short.
        final int packetSize = HEADER_SIZE + data.length;
        final ByteBuffer bb = ByteBuffer.allocate(packetSize);
        bb.putShort((short)packetSize);
        bb.put(protocol);
        // Only the low 16 bits of getId() go into the header; id 0x405 is written as bytes 04 05.
        bb.putShort((short)getId());
        bb.put(data);
        return bb.array();
    }

    @Override
    public void onTick(final int delta) {}

    /**
     * True when the payload size fits: equal to the expected size when exact, at least that size
     * otherwise. A size that does not fit is logged.
     */
    public boolean checkMessageSize(final int size, final int expected, final boolean exact) {
        // With size 10 and expected 8, the non-exact check passes, while the exact check fails and
        // logs.
        if (exact ? size == expected : size >= expected) {
            return true;
        }
        logger.error("Taille de message " + getId() + " invalide : " + size + (exact ? " au lieu de " : " au lieu d'au moins ") + expected);
        return false;
    }

    /**
     * checkLength and checkSize are checkMessageSize under other names.
     */
    public boolean checkLength(final int size, final int expected, final boolean exact) {
        return checkMessageSize(size, expected, exact);
    }

    public boolean checkSize(final int size, final int expected, final boolean exact) {
        return checkMessageSize(size, expected, exact);
    }

    // The subclasses name the header building in several ways; each is buildPacket.
    public byte[] buildMessage(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] addHeader(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] addClientHeader(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] buildFrame(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] build(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] createMessage(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] encodeWith(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] encodeWithType(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] encodeFrame(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] encodeMessage(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] encodeWithHeader(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] frame(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] pack(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] wrap(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }

    public byte[] wrapPayload(final byte protocol, final byte[] data) {
        return buildPacket(protocol, data);
    }
}
