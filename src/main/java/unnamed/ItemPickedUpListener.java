/*
 * Turns an item-picked-up-by-other message into a fight event for the owner, queues it, flushes
 * the owner's events at once, and returns false.
 */
package unnamed;

final class ItemPickedUpListener extends FightMessageHandler<ItemPickedUpByOtherMessage,BoardMap> {
    @Override
    public boolean onPickup(ItemPickedUpByOtherMessage message) {
        FightEventMessage packet = new FightEventMessage( ConfigRegistry.getInstance(), FightActionType.ITEM_PICKED_UP_BY_OTHER.getCode(),
            0, owner.getId(), message);
        NetworkService.getInstance().queueEvent( owner, packet);
        NetworkService.getInstance().flushEvents( owner);
        return false;
    }
}
