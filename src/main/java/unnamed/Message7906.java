package unnamed;

import java.nio.ByteBuffer;

/**
 * Server message 7906, the moves of a fight turn: the fight's id (int), the count of moves (int),
 * each move as the fighter's id (long) and the cell it goes to (int x, int y, short z), then the
 * cell the path ends on (int x, int y, short z).
 * <p>
 * Guessed: no file gives the layout; it is the fields its handler (MoveAndTauntHandler) reads, in
 * that order, at the widths of their types, a cell as PositionCodec writes a point.
 */
public class Message7906 extends ReceiveOnlyMessage {
    private int fightId;
    private final LongMap<CellPosition> moves = new LongMap<CellPosition>();
    private CellPosition pathEnd;

    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // Covers the fight id and the move count, 4 bytes each.
        if (buffer.remaining() < 8) {
            return false;
        }
        this.fightId = buffer.getInt();
        final int count = buffer.getInt();
        // Each move is 18 bytes (8 for the id, 10 for the cell), and 10 bytes stay reserved for
        // the path end. For example, 56 bytes left allow at most (56 - 10) / 18 = 2 moves.
        if (count < 0 || count > (buffer.remaining() - 10) / 18) {
            return false;
        }
        for (int i = 0; i < count; ++i) {
            final long fighterId = buffer.getLong();
            this.moves.put(fighterId, readCell(buffer));
        }
        // Still needed when fewer than 10 bytes follow the count. For example, with 5 left, (5 -
        // 10) / 18 truncates to 0, so a count of 0 passes the check above.
        if (buffer.remaining() < 10) {
            return false;
        }
        this.pathEnd = readCell(buffer);
        return true;
    }

    /**
     * A cell is 10 bytes: int x, int y, short z, in that order.
     */
    private static CellPosition readCell(final ByteBuffer buffer) {
        final int x = buffer.getInt();
        final int y = buffer.getInt();
        return new CellPosition(x, y, buffer.getShort());
    }

    @Override
    public int getId() {
        return 7906;
    }

    public int getFightId() {
        return this.fightId;
    }

    public LongMap<CellPosition> getMoves() {
        return this.moves;
    }

    public CellPosition getPathEnd() {
        return this.pathEnd;
    }
}
