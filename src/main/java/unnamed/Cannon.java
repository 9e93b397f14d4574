package unnamed;

/**
 * A cannon of the transport network (TransportManager keeps them by id, as it keeps the zaaps): its
 * id, type id and world id, with the CANNON distribution source. No file gives more of a cannon.
 */
public class Cannon extends VehicleDescriptor
{
    public Cannon(final long id, final int typeId, final int worldId) {
        // The source is fixed to CANNON, so a cannon cannot be built under another source.
        super(id, typeId, worldId, DistributionSource.CANNON);
    }
}
