/*
 * Receives message 4000, decoding its first four bytes as a big-endian int; fewer bytes make
 * getInt throw.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Packet3 extends ReceiveOnlyMessage {
    private int value;

    @Override
    public boolean decode(final byte[] data) {
        value = ByteBuffer.wrap(data).getInt();
        return true;
    }

    @Override
    public int getId() {
        return 4000;
    }

    public int getValue() {
        return value;
    }
}
