package unnamed;

/**
 * An item the haven-world editor places at a patch position ({@link EditableWorld#createItemAt}).
 */
public class PlacedItem {
    private short x;
    private short y;

    /**
     * Both coordinates are set together; nothing checks them against the patch.
     */
    public void setPosition(final short x, final short y) {
        this.x = x;
        this.y = y;
    }
}
