package unnamed;

/**
 * A cell of a board as a {@link CellColumn} holds it: its altitude, and whether it is in use on
 * the board (a disabled cell is not). The mesh builder reads the second as <code>height</code>
 * and hands it to the outline's enabled flag, so that is its name here.
 */
public final class CellElement {
    public final short altitude;
    public final boolean height;

    public CellElement(final short altitude, final boolean enabled) {
        this.altitude = altitude;
        // The enabled flag is kept under the name height; true means the cell is in use.
        this.height = enabled;
    }
}
