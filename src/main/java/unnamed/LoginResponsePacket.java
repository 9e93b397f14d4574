/*
 * Decodes a login reply from a big-endian byte array laid out as an 8-byte session id, an 8-byte
 * server time, a one-byte label length, the label bytes and a one-byte mode.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LoginResponsePacket extends ReceiveOnlyMessage {
    private long sessionId;
    private long serverTime;
    private String label;
    private byte mode;

    @Override
    public boolean decode(byte[] bs) {
        ByteBuffer packet = ByteBuffer.wrap(bs);
        sessionId = packet.getLong();
        serverTime = packet.getLong();
        // The length byte is signed, so a value above 127 reads as negative and the allocation
        // throws instead of decoding.
        byte[] labelBytes = new byte[packet.get()];
        packet.get(labelBytes);
        label = StringCodec.decode(labelBytes);
        mode = packet.get();
        // A too-short array makes ByteBuffer throw before this point, so this method never returns
        // false.
        return true;
    }

    public String getLabel() {
        return label;
    }

    public byte getMode() {
        return mode;
    }

    public long getSessionId() {
        return sessionId;
    }

    public long getServerTime() {
        return serverTime;
    }

    @Override
    public int getId() {
        return 582;
    }
}
