package unnamed;

/**
 * A request to place one building in the haven world: the building's unique id (negative for a
 * building not saved yet), the id of its definition, its owner's id (0 for a new building) and
 * the cell it is placed on.
 */
public class PlacementRequest {
    private final long uid;
    private final int definitionId;
    private final int ownerId;
    private final short x;
    private final short y;

    /**
     * Values are kept as given, with no checks; x and y are shorts, so a cell outside -32768 to
     * 32767 cannot be asked for.
     */
    public PlacementRequest(final long uid, final int definitionId, final int ownerId, final short x, final short y) {
        this.uid = uid;
        this.definitionId = definitionId;
        this.ownerId = ownerId;
        this.x = x;
        this.y = y;
    }

    /**
     * PlacementValidator compares this uid with each conflicting building's uid, so a moved
     * building does not conflict with itself.
     */
    public long getUid() {
        return this.uid;
    }

    public int getDefinitionId() {
        return this.definitionId;
    }

    public int getOwnerId() {
        return this.ownerId;
    }

    public short getX() {
        return this.x;
    }

    public short getY() {
        return this.y;
    }
}
