package unnamed;

/**
 * A drago of the transport network (TransportManager keeps them by id, as it keeps the zaaps): its
 * id, type id and world id, with the DRAGO distribution source. No file gives more of a drago.
 */
public class Drago extends VehicleDescriptor
{
    public Drago(final long id, final int typeId, final int worldId) {
        // The source is always DRAGO; callers cannot choose another.
        super(id, typeId, worldId, DistributionSource.DRAGO);
    }
}
