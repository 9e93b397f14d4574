/*
 * Immutable entry holding a name and id, passed to MemberRecord, together with a Query item and a
 * short code.
 */
package unnamed;

public class ItemTemplate extends MemberRecord {
    private final Query item;
    private final short code;

    public ItemTemplate(String name, long id, Query item, short code) {
        super(name, id);
        this.item = item;
        this.code = code;
    }

    public Query getItem() {
        return this.item;
    }

    /** The item moved (getItem). */
    public Query getItemData() {
        return this.getItem();
    }

    public short getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        // Only the item appears in this text; name, id and code are left out.
        return "GuildStorageHistoryItemEntry{m_item=" + this.item + '}';
    }
}
