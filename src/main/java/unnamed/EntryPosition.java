package unnamed;

/**
 * Where a default map entry stands (MapInitializer): the entry definition's id and its world cell.
 */
public class EntryPosition {
    /**
     * id names the entry definition, not this position; none of the three ever changes.
     */
    public final int id;
    public final int x;
    public final int y;

    public EntryPosition(final int id, final int x, final int y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
