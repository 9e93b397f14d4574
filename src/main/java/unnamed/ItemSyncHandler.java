/*
 * Applies a server-sent snapshot to the local ItemPile: its position, serialized items to add and
 * item ids to remove. New items are registered with TileManager and the pile. Those lying on the
 * current map are hidden and sent together in one ITEM_DROP request. Once the update is applied,
 * the pile is initialized, and an empty pile is removed from TileManager.
 */
package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

class ItemSyncHandler extends PartBufferCodec{
    final ItemPile owner;

    ItemSyncHandler(ItemPile owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void write(ByteBuffer buffer) {
        throw new UnsupportedOperationException("La synchronisation du contenu de l'objet est faite depuis le serveur => par de sérialisation");
    }

    @Override
    public void read(ByteBuffer buffer, int version) {
        ArrayList droppedItems = new ArrayList();
        ActiveManager manager = GameContext.getInstance().getActiveManager();
        owner.position.setX(buffer.getInt());
        owner.position.setY(buffer.getInt());
        owner.position.setZ(buffer.getShort());
        boolean dropped = false;

        // Counts are single signed bytes, so each list holds at most 127 entries; a count of 0 or
        // less skips the loop.
        for(int remaining = buffer.get() - 1; remaining >= 0; --remaining) {
            int size = buffer.getInt();
            // Rejects a negative or oversized length before allocating, so a bad length fails as
            // BufferUnderflowException.
            if(size < 0 || size > buffer.remaining()) {
                throw new BufferUnderflowException();
            }
            byte[] data = new byte[size];
            buffer.get(data);
            ItemHolder item = new ItemHolder();
            item.deserialize(data);
            // An item whose id is already in the pile is decoded but skipped, which keeps items
            // and itemIds free of duplicates.
            if(!owner.itemIds.contains(item.getId())) {
                item.setHolder(owner);
                TileManager.getInstance().addItem(item);
                owner.items.add(item);
                owner.itemIds.add(item.getId());
                BoardMap map = manager.getCurrentMap();
                // dropped is sticky: once one item matches the current map, every later new item
                // is also hidden and listed. Until then, each new item resets the drop map id to
                // -1.
                dropped = dropped || item.getMapId() != -1 && map != null && map.getId() == item.getMapId();
                if(dropped) {
                    item.setVisible(false);
                    droppedItems.add(item);
                    owner.setDropMapId(map.getId());
                } else {
                    owner.setDropMapId(-1);
                }
            }
        }

        // Removes every item carrying each listed id; an unknown id changes nothing.
        for(int remaining = buffer.get() - 1; remaining >= 0; --remaining) {
            long id = buffer.getLong();
            Iterator iterator = owner.items.iterator();

            while(iterator.hasNext()) {
                ItemHolder existing = (ItemHolder)iterator.next();
                if(existing.getId() == id) {
                    iterator.remove();
                    owner.itemIds.remove(existing.getId());
                }
            }
        }

        owner.initialize();
        // droppedItems is non-empty only when dropped is true, so one request covers all items
        // dropped on the current map.
        if(!droppedItems.isEmpty()) {
            byte eventType = FightActionType.ITEM_DROP.getCode();
            if(dropped) {
                ItemDropRequest request = new ItemDropRequest(QueuedFightAction.nextId(), eventType, 0, manager.getCurrentMap().getId(), droppedItems);
                NetworkService.getInstance().send(manager.getCurrentMap(), request);
            }
        }

        // Removes the holder once no items remain, including when this snapshot removed them all.
        if(owner.items.size() <= 0) {
            TileManager.getInstance().removeHolder(owner);
        }

    }
}
