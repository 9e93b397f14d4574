/*
 * Carries one Item9 as a Change of type ADD_ITEM: serialize writes the item into a Query and
 * returns its bytes, deserialize reads a Query and resolves it to an item through the
 * EntityRegistry singleton, and visit passes the item to onAddItem.
 */
package unnamed;

import java.nio.ByteBuffer;

class AddItemChange implements Change {
    private Item9 item;

    /**
     * Leaves item null until deserialize fills it.
     */
    AddItemChange() {
    }

    AddItemChange(final Item9 m_item) {
        this.item = m_item;
    }

    @Override
    public byte[] serialize() {
        final Query query = new Query();
        this.item.writeTo(query);
        final ByteBuffer buffer = ByteBuffer.allocate(query.serializedSize());
        query.serialize(buffer);
        return buffer.array();
    }

    @Override
    public void deserialize(final ByteBuffer byteBuffer) {
        final Query query = new Query();
        query.unserialize(byteBuffer);
        this.item = EntityRegistry.getInstance().findView(query);
    }

    @Override
    public void visit(final ChangeVisitor objectChangeVisitor) {
        objectChangeVisitor.onAddItem(this.item);
    }

    @Override
    public ChangeType getType() {
        return ChangeType.ADD_ITEM;
    }

    @Override
    public String toString() {
        return "AddItemChange{m_item=" + this.item + '}';
    }
}
