package unnamed;

import java.nio.ByteBuffer;

/**
 * Server message 4524, a move: an actor moves on a map along a path, in a move mode, from a start
 * time to an end time, ending facing a direction. Layout: map id (int), the path's cell count
 * (short) then each cell's x (int), y (int) and altitude (short), move mode (byte, its ordinal),
 * start time (long), actor id (long), end time (long), discriminator (int), direction (byte).
 */
public class Message4524 extends ReceiveOnlyMessage {
    private int mapId;
    private CellPath path;
    private MoveMode moveMode;
    private long startTime;
    private long actorId;
    private long endTime;
    private int discriminator;
    private byte direction;

    @Override
    public boolean decode(final byte[] data) {
        // This covers the map id (4 bytes) and the cell count (2 bytes), so both can be read
        // before the full size is known.
        if (!checkMessageSize(data.length, 6, false)) {
            return false;
        }
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.mapId = buffer.getInt();
        final short count = buffer.getShort();
        // Each cell is 10 bytes (int x, int y, short altitude) and the tail is 30 (1 + 8 + 8 + 8 +
        // 4 + 1). For example, 3 cells need 6 + 30 + 30 = 66 bytes.
        if (!checkMessageSize(data.length, 6 + count * 10 + 30, true)) {
            return false;
        }
        // Points are set by index in read order, so point i is the i-th cell on the wire.
        this.path = new CellPath(count);
        for (int i = 0; i < count; ++i) {
            this.path.setPoint(i, buffer.getInt(), buffer.getInt(), buffer.getShort());
        }
        // One byte taken as the mode's ordinal, read right after the last cell.
        this.moveMode = MoveMode.fromOrdinal(buffer.get());
        this.startTime = buffer.getLong();
        this.actorId = buffer.getLong();
        this.endTime = buffer.getLong();
        this.discriminator = buffer.getInt();
        this.direction = buffer.get();
        return true;
    }

    @Override
    public int getId() {
        return 4524;
    }

    public int getMapId() {
        return this.mapId;
    }

    /** The cells the actor moves along (getSource is the connection the message came on). */
    public CellPath getPath() {
        return this.path;
    }

    /** Null for an ordinal no mode has. */
    public MoveMode getMoveMode() {
        return this.moveMode;
    }

    public long getStartTime() {
        return this.startTime;
    }

    /** The moving actor's part of the message (its id). */
    public Message4524 getActor() {
        return this;
    }

    public long getActorId() {
        return this.actorId;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getDiscriminator() {
        return this.discriminator;
    }

    public byte getDirection() {
        return this.direction;
    }
}
