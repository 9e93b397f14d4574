package unnamed;

import java.nio.ByteBuffer;

/**
 * A selected tile and its debug cells: the tile id, the cell count, then each cell as x, y and
 * value (three ints).
 */
public final class Message8040 extends ReceiveOnlyMessage {
    private int tileId;
    private int cellCount;
    private int[][] cells;

    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.tileId = buffer.getInt();
        this.cellCount = buffer.getInt();
        // Each cell takes 12 bytes (three ints), so the count may not exceed what is left: 30
        // bytes left allow 2 cells. A negative count is refused too, before the array is made.
        if (this.cellCount < 0 || this.cellCount > buffer.remaining() / 12) {
            return false;
        }
        this.cells = new int[this.cellCount][3];
        for (int i = 0; i < this.cellCount; ++i) {
            this.cells[i][0] = buffer.getInt();
            this.cells[i][1] = buffer.getInt();
            this.cells[i][2] = buffer.getInt();
        }
        return true;
    }

    @Override
    public int getId() {
        return 8040;
    }

    public int getTileId() {
        return this.tileId;
    }

    /**
     * The number of cells.
     */
    public int getX() {
        return this.cellCount;
    }

    /**
     * The cells, each as x, y and value.
     */
    public int[][] getY() {
        return this.cells;
    }
}
