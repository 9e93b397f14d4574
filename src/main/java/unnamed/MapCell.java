/*
 * Holds a cell id and its short x and y coordinates, all fixed at construction, with the id given
 * first.
 */
package unnamed;

public class MapCell {

    private final short x;
    private final short y;
    private final int id;

    public MapCell(int id, short x, short y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }

    public int getId() {
        return this.id;
    }

    public short getX() {
        return this.x;
    }

    public short getY() {
        return this.y;
    }
}
