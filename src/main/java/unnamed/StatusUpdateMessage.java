/*
 * Decodes a fixed-layout status packet into session, position, level, count, mode, ratio and
 * amount fields, exposed through getters.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class StatusUpdateMessage extends SessionPacket {
    protected final static Logger logger = Logger.getLogger(StatusUpdateMessage.class);

    private byte status = 0;
    private long timestamp = 0;
    private byte level = 0;
    private int count = 0;
    private byte mode = 0;

    private int posX;
    private int posY;
    private double ratio;
    private int amount;

    @Override
    public boolean decode(byte[] content) {
        // Fields are read big-endian in this exact order: byte, short, two longs, byte, two ints,
        // byte, int, byte, double, int, which makes 46 bytes in all.
        final ByteBuffer buffer = ByteBuffer.wrap(content);
        // version, size and sessionId are fields inherited from SessionPacket.
        version = buffer.get();
        size = buffer.getShort();

        sessionId = buffer.getLong();
        timestamp = buffer.getLong();
        status = buffer.get();
        posX = buffer.getInt();
        posY = buffer.getInt();
        level = buffer.get();
        count = buffer.getInt();
        mode = buffer.get();
        ratio = buffer.getDouble();
        amount = buffer.getInt();

        // Always reports success; a body shorter than 46 bytes throws BufferUnderflowException
        // before this point instead.
        return true;
    }

    @Override
    public int getId() {
        return 4174;
    }

    public byte getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public byte getLevel() {
        return level;
    }

    public byte getMode() {
        return mode;
    }

    public int getX() {
        return posX;
    }

    public int getY() {
        return posY;
    }

    public int getCount() {
        return count;
    }

    public double getRatio() {
        return ratio;
    }

    public int getAmount() {
        return amount;
    }
}
