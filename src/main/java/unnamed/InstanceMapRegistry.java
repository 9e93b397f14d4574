package unnamed;

import java.util.EnumMap;

/**
 * The maps of the instances, one registry for the client: keyed first by instance type, then by
 * the id of the instance's map entry (InstanceMapEntry shows and applies the map found here).
 */
public final class InstanceMapRegistry
{
    private static final InstanceMapRegistry INSTANCE = new InstanceMapRegistry();

    /**
     * Per-type IntMaps are made on the first register for that type.
     */
    private final EnumMap<InstanceType, IntMap<ChainedEffect>> maps = new EnumMap<InstanceType, IntMap<ChainedEffect>>(InstanceType.class);

    private InstanceMapRegistry()
    {
    }

    public static InstanceMapRegistry getInstance()
    {
        return INSTANCE;
    }

    /**
     * Keeps the map under its type and id; a second map under the same type and id replaces the
     * first.
     */
    public synchronized void register(final InstanceType type, final int id, final ChainedEffect map)
    {
        // Synchronized so two first registers of one type cannot each make a map and lose one.
        IntMap<ChainedEffect> byId = this.maps.get(type);
        if (byId == null)
        {
            byId = new IntMap<ChainedEffect>();
            this.maps.put(type, byId);
        }
        byId.put(id, map);
    }

    /**
     * The map of that type and id, null when none is registered.
     */
    public synchronized ChainedEffect find(final InstanceType type, final int id)
    {
        final IntMap<ChainedEffect> byId = this.maps.get(type);
        // null both for a type with nothing registered and for an unknown id.
        return byId == null ? null : byId.get(id);
    }
}
