/*
 * Holds one cell of a row and column grid: a rectangle from (x1, y1) to (x2, y2), a texture range
 * from (u1, v1) to (u2, v2), and optional links to four neighbours that other code sets. Tiles
 * order by row, then by column, and toArray packs the eight floats into a flat array.
 */
package unnamed;

public class GridTile implements Comparable<GridTile>
{
    /**
     * Package-private, so same-package code can change column and row directly, which changes how
     * tiles sort.
     */
    short column;
    short row;
    float x1;
    float y1;
    float x2;
    float y2;
    float u1;
    float v1;
    float u2;
    float v2;
    /**
     * Null until a setter links a neighbour; nothing here links both directions.
     */
    private GridTile up;
    private GridTile down;
    private GridTile left;
    private GridTile right;
    
    public GridTile(final short column, final short row, final float x1, final float y1, final float x2, final float y2, final float u1, final float v1, final float u2, final float v2) {
        super();
        this.column = column;
        this.row = row;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.u1 = u1;
        this.v1 = v1;
        this.u2 = u2;
        this.v2 = v2;
    }
    
    public short getColumn() {
        return this.column;
    }
    
    public short getRow() {
        return this.row;
    }
    
    public float getX1() {
        return this.x1;
    }
    
    public void setX1(final float x1) {
        this.x1 = x1;
    }
    
    public float getY1() {
        return this.y1;
    }
    
    public void setY1(final float y1) {
        this.y1 = y1;
    }
    
    public float getX2() {
        return this.x2;
    }
    
    public void setX2(final float x2) {
        this.x2 = x2;
    }
    
    public float getY2() {
        return this.y2;
    }
    
    public void setY2(final float y2) {
        this.y2 = y2;
    }
    
    public float getU1() {
        return this.u1;
    }
    
    public void setU1(final float u1) {
        this.u1 = u1;
    }
    
    public float getV1() {
        return this.v1;
    }
    
    public void setV1(final float v1) {
        this.v1 = v1;
    }
    
    public float getU2() {
        return this.u2;
    }
    
    public void setU2(final float u2) {
        this.u2 = u2;
    }
    
    public float getV2() {
        return this.v2;
    }
    
    public void setV2(final float v2) {
        this.v2 = v2;
    }
    
    @Override
    public int compareTo(final GridTile o) {
        // Row-major order: for tiles at (column 5, row 1) and (column 0, row 2), 1 - 2 = -1, so
        // the first sorts earlier whatever its column.
        if (o.row != this.row) {
            // Both shorts widen to int before subtracting, so the difference cannot overflow.
            return this.row - o.row;
        }
        // Gives 0 for tiles in the same cell even if their coordinates differ.
        return this.column - o.column;
    }
    
    public GridTile getUp() {
        return this.up;
    }
    
    public void setUp(final GridTile up) {
        this.up = up;
    }
    
    public GridTile getDown() {
        return this.down;
    }
    
    public void setDown(final GridTile down) {
        this.down = down;
    }
    
    public GridTile getLeft() {
        return this.left;
    }
    
    public void setLeft(final GridTile left) {
        this.left = left;
    }
    
    public GridTile getRight() {
        return this.right;
    }
    
    public void setRight(final GridTile right) {
        this.right = right;
    }
    
    public float[] toArray() {
        // Builds a new array on each call, in the order x1, y1, x2, y2, u1, v1, u2, v2.
        return new float[] { this.x1, this.y1, this.x2, this.y2, this.u1, this.v1, this.u2, this.v2 };
    }
}
