/*
 * Receive-only message carrying a state and a start and end time.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15802 extends ReceiveOnlyMessage {
    private DistributionSource state;
    private long startTime;
    private long endTime;

    @Override
    public boolean decode(byte[] m) {
        // Layout is one state byte, then two big-endian longs: 17 bytes in all; a shorter payload
        // throws BufferUnderflowException.
        final ByteBuffer buff = ByteBuffer.wrap(m);
        this.state = DistributionSource.fromId(buff.get());
        this.startTime = buff.getLong();
        this.endTime = buff.getLong();
        return true;
    }

    @Override
    public int getId() {
        return 15802;
    }

    public DistributionSource getState() {
        return this.state;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }
}
