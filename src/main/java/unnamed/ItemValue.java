package unnamed;

/**
 * The value of a list entry that stands for a transport: its type (typeId and type are the same
 * number, under the names the filters read) and the transport's id.
 */
public class ItemValue {
    public final int typeId;
    public final int type;
    public final long id;

    public ItemValue(final int type, final long id) {
        // Both fields come from the one argument, so they never differ.
        this.typeId = type;
        this.type = type;
        this.id = id;
    }
}
