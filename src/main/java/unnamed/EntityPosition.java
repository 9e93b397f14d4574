package unnamed;

/**
 * Where an entity stands: its cell x and y and the code of the direction it faces.
 */
public class EntityPosition {

    private int x;
    private int y;
    private short directionCode;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public short getDirectionCode() {
        return directionCode;
    }

    /**
     * The only writer: x, y and the direction always change together, in one call.
     */
    public void setState(final int x, final int y, final short directionCode) {
        this.x = x;
        this.y = y;
        this.directionCode = directionCode;
    }
}
