package unnamed;

/**
 * A boat of the transport network (TransportManager keeps them by id, as it keeps the zaaps): its
 * id, type id and world id, with the BOAT distribution source. No file gives more of a boat.
 */
public class Boat extends VehicleDescriptor
{
    public Boat(final long id, final int typeId, final int worldId) {
        // The source is always BOAT, the key BoatLinkLoader looks boats up under.
        super(id, typeId, worldId, DistributionSource.BOAT);
    }
}
