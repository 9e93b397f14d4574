package unnamed;

import java.nio.ByteBuffer;

/**
 * The persistent data a PersistentDataBlock carries: a mode, a timer, a score, lives and a level,
 * a grid and extra bytes (the name RoomStateFull stays the stored state of a room's content).
 * <p>
 * Guessed: no file gives the layout. It is the fields in declared order at their types' widths,
 * big-endian: ints mode, timer, score, lives, level; the grid (ints width, height, its cells as
 * an unsigned short count then the ints, ints rowStart, colStart, rowEnd, colEnd, stepX, stepY,
 * offsetX, offsetY); then the extra bytes as an unsigned short count then the bytes. Older
 * versions (StateCopier3's validate) are read in today's layout.
 */
public class PersistentState implements BufferCodec {
    public int mode;
    public int timer;
    public int score;
    public int lives;
    public int level;
    public final Grid grid = new Grid();
    public byte[] extra = new byte[0];

    /** A grid of int cells with the bounds and steps it is drawn in. */
    public static class Grid {
        public int width;
        public int height;
        public int[] cells = new int[0];
        public int rowStart;
        public int colStart;
        public int rowEnd;
        public int colEnd;
        public int stepX;
        public int stepY;
        public int offsetX;
        public int offsetY;
    }

    @Override
    public boolean write(final ByteBuffer buffer) {
        // Checks the whole size first, so a false return writes nothing.
        if (buffer.remaining() < size()) {
            return false;
        }
        buffer.putInt(this.mode).putInt(this.timer).putInt(this.score).putInt(this.lives).putInt(this.level);
        buffer.putInt(this.grid.width).putInt(this.grid.height);
        // The count goes out as 16 bits, and read takes it back as unsigned, 0 to 65535.
        buffer.putShort((short) this.grid.cells.length);
        for (final int cell : this.grid.cells) {
            buffer.putInt(cell);
        }
        buffer.putInt(this.grid.rowStart).putInt(this.grid.colStart).putInt(this.grid.rowEnd).putInt(this.grid.colEnd);
        buffer.putInt(this.grid.stepX).putInt(this.grid.stepY).putInt(this.grid.offsetX).putInt(this.grid.offsetY);
        // The extra-byte count goes out as 16 bits, like the cell count.
        buffer.putShort((short) this.extra.length);
        buffer.put(this.extra);
        return true;
    }

    @Override
    public boolean read(final ByteBuffer buffer) {
        // 30 bytes is the fixed head: seven ints (mode through height, 28 bytes) plus the 2-byte
        // cell count. A false return past this point leaves the fields read so far changed.
        if (buffer.remaining() < 30) {
            return false;
        }
        this.mode = buffer.getInt();
        this.timer = buffer.getInt();
        this.score = buffer.getInt();
        this.lives = buffer.getInt();
        this.level = buffer.getInt();
        this.grid.width = buffer.getInt();
        this.grid.height = buffer.getInt();
        final int cells = buffer.getShort() & 0xFFFF;
        // 34 bytes is the fixed tail before the extra bytes: eight grid ints (32 bytes) plus the
        // 2-byte extra count. For example, 3 cells need 46 bytes left.
        if (buffer.remaining() < cells * 4 + 34) {
            return false;
        }
        this.grid.cells = new int[cells];
        for (int i = 0; i < cells; i++) {
            this.grid.cells[i] = buffer.getInt();
        }
        this.grid.rowStart = buffer.getInt();
        this.grid.colStart = buffer.getInt();
        this.grid.rowEnd = buffer.getInt();
        this.grid.colEnd = buffer.getInt();
        this.grid.stepX = buffer.getInt();
        this.grid.stepY = buffer.getInt();
        this.grid.offsetX = buffer.getInt();
        this.grid.offsetY = buffer.getInt();
        final int extra = buffer.getShort() & 0xFFFF;
        // A false return here leaves every field before extra already changed.
        if (buffer.remaining() < extra) {
            return false;
        }
        this.extra = new byte[extra];
        buffer.get(this.extra);
        return true;
    }

    /** Reads a layout of an older version: each is read as today's. */
    public boolean validate(final ByteBuffer buffer, final int version) {
        // The version is not looked at. Every version is read with read().
        return read(buffer);
    }

    @Override
    public int size() {
        // For example, 3 cells and 5 extra bytes give 28 + 2 + 12 + 32 + 2 + 5 = 81 bytes.
        return 7 * 4 + 2 + this.grid.cells.length * 4 + 8 * 4 + 2 + this.extra.length;
    }

    @Override
    public void clear() {
        this.mode = 0;
        this.timer = 0;
        this.score = 0;
        this.lives = 0;
        this.level = 0;
        this.grid.width = 0;
        this.grid.height = 0;
        // Fresh empty arrays, so size() returns 64 after clear.
        this.grid.cells = new int[0];
        this.grid.rowStart = 0;
        this.grid.colStart = 0;
        this.grid.rowEnd = 0;
        this.grid.colEnd = 0;
        this.grid.stepX = 0;
        this.grid.stepY = 0;
        this.grid.offsetX = 0;
        this.grid.offsetY = 0;
        this.extra = new byte[0];
    }

    public void appendDetails(final StringBuilder builder, final String indent) {
        builder.append(indent).append("mode=").append(this.mode).append(" timer=").append(this.timer)
                .append(" score=").append(this.score).append(" lives=").append(this.lives)
                .append(" level=").append(this.level).append('\n');
        builder.append(indent).append("grid=").append(this.grid.width).append('x').append(this.grid.height)
                .append(" cells=").append(this.grid.cells.length).append('\n');
        builder.append(indent).append("extra=").append(this.extra.length).append(" bytes\n");
    }
}
