package unnamed;

/**
 * A spell mark that is only a position.
 */
public class SimpleSpellMarker implements SpellMarker {
    private short x;
    private short y;

    /**
     * Both coordinates are replaced together, and each is held as a short.
     */
    @Override
    public void setLocation(final short x, final short y) {
        this.x = x;
        this.y = y;
    }
}
