/*
 * Base for filters applied to one ListEntry at a time, holding a shared visibility filter, a
 * pass-through filter and two static helpers. isAvailable checks item and craft values against
 * game state, and setEventType maps a distribution source to a travel event.
 */
package unnamed;

public abstract class ItemFilter
{
    
    public abstract void apply(ListEntry entry);
    
    static boolean isAvailable(ListEntry entry)
    {
        // ItemValue is checked only for type id 0x30, which is available when the boat transport
        // for its id has a non-null target; other type ids reach the final true.
        if (entry.getValue() instanceof ItemValue) {
            ItemValue val = (ItemValue)entry.getValue();
            switch (val.typeId)
            {
                case 0x30: {
                    return TransportManager.instance.getTransport(DistributionSource.BOAT, val.id).getTarget() != null;
                }
            }
        }
        else if (entry.getValue() instanceof CraftValue) {
            CraftValue craft = (CraftValue)entry.getValue();
            // An entity id other than -1 decides on its own: the value is available when the
            // discovery map does not report it locked, or reports it hidden.
            if (craft.entityId != -1) {
                DiscoveryMap discovery = GameContext.getInstance().getActiveManager().getDiscovery();
                return !discovery.isLocked(craft.entityId) || discovery.isHidden(craft.entityId);
            }
            // Otherwise a craft-kind value passes when its craftId is zero or negative, or is
            // among the active manager's craft ids; other kinds fall through to true.
            if (craft.kind == ItemKind.CRAFT.getType()) {
                return craft.craftId <= 0 || GameContext.getInstance().getActiveManager().getCraftIds().contains(craft.craftId);
            }
        }
        return true;
    }
    
    /**
     * Sources other than the four handled below leave the entry's event unchanged.
     */
    static void setEventType(ListEntry entry, DistributionSource source)
    {
        switch (source)
        {
            case BOAT: {
                entry.setEvent(TravelEvent.BOAT_TRAVEL);
                break;
            }
            case CANNON: {
                entry.setEvent(TravelEvent.CANNON_TRAVEL);
                break;
            }
            case DRAGO: {
                entry.setEvent(TravelEvent.DRAGO_TRAVEL);
                break;
            }
            case ZAAP: {
                entry.setEvent(TravelEvent.ZAAP_TRAVEL);
                break;
            }
        }
    }

    public final static ItemVisibilityFilter VISIBILITY_FILTER = new ItemVisibilityFilter();
    public final static ItemFilter PASSTHROUGH = new PassthroughFilter();
    
}
