/*
 * A packet with id 575 holding a start and end time, encoded as two longs wrapped with the byte 6.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TimeRangeMessage extends Packet {

    long startTime, endTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public byte[] encode() {
        // Sixteen bytes hold both longs in ByteBuffer's default big-endian order.
        ByteBuffer buffer = ByteBuffer.allocate(8 * 2);

        buffer.putLong(startTime);
        buffer.putLong(endTime);

        return wrap((byte) 6, buffer.array());
    }

    @Override
    public int getId() {
        return 575;
    }

}
