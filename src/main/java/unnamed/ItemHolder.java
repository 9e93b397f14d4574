/*
 * Holds one item's state: its unique id, the pile it lies in, visibility, extra id and map id,
 * with the Item9 giving its quantity. deserialize fills it from a byte array; detach takes it out
 * of its pile and drops the pile from the TileManager once the pile is empty.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ItemHolder extends TimedSlotHolder {
    private long uniqueId;
    private ItemPile container;
    private Item9 item = new Item9();
    private boolean visible = true;
    private long extraId;
    /** The map the item lies on, -1 when none. */
    private int mapId = -1;
    /** The dimensional bag's content, as DimensionalBagCopier commits it. */
    final ItemBag bag = new ItemBag();


    @Override
    public long getId() {
        return uniqueId;
    }

    @Override
    public void setId(long id) {
        uniqueId = id;
    }

    @Override
    public Item9 getItem() {
        return item;
    }


    /**
     * Reads in fixed order: id long, reference id int, extra id long, the item query, linked id
     * groups, flags byte, timer long, slot marker byte with optional three shorts, then count
     * short; a shorter array throws BufferUnderflowException.
     */
    public void deserialize(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        uniqueId = bb.getLong();
        setReferenceId(bb.getInt());
        setExtraId(bb.getLong());
        Query query = new Query();
        query.read(bb);
        item.load(query);
        // Counts are signed bytes, so a value above 127 reads negative and its loop adds nothing.
        byte idsCount = bb.get();
        for (int i = 0; i < idsCount; i++) {
            byte childIdsCount = bb.get();
            ArrayList<Long> childIds = new ArrayList<>(childIdsCount);
            for (int j = 0; j < childIdsCount; j++) {
                childIds.add(bb.getLong());
            }
            getLinkedIdGroups().add(childIds);
        }
        setFlags(bb.get());
        setTimer(bb.getLong());
        // Only a marker of exactly 1 means three slot shorts follow.
        boolean hasRecycledSlots = bb.get() == 1;
        if (hasRecycledSlots) {
            short[] slots = new short[3];
            slots[0] = bb.getShort();
            slots[1] = bb.getShort();
            slots[2] = bb.getShort();
            setSlots(slots);
        }

        setCount(bb.getShort());
    }

    /**
     * container must have been set, else this throws NullPointerException.
     */
    public void detach() {
        container.remove(this);
        if (container.getHolders().size() <= 0) {
            TileManager.getInstance().remove(container);
        }
    }

    public ItemPile getContainer() {
        return container;
    }

    public void setContainer(ItemPile container) {
        this.container = container;
    }

    /** The pile the item lies in (setContainer). */
    public void setHolder(ItemPile container) {
        setContainer(container);
    }

    public int getMapId() {
        return mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }


    public long getExtraId() {
        return extraId;
    }

    public void setExtraId(long extraId) {
        this.extraId = extraId;
    }

    public int getItemCount() {
        return item.getQuantity();
    }
}
