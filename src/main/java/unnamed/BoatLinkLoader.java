package unnamed;

import com.bratenor.wakfu.client.binaryStorage.BoatLinkBinaryData;

/**
 * Puts each boat link record in the transport network; the link's first boat then has the second
 * as its target.
 */
class BoatLinkLoader implements ParamBinaryHandler<BoatLinkBinaryData> {
    final BinaryDataLoader owner;

    BoatLinkLoader(final BinaryDataLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(final BoatLinkBinaryData data) {
        final TransportManager transports = TransportManager.instance;
        // Links are loaded with null criteria, so every loaded link is open to all; the returned
        // link is the one used below.
        final BoatLink link = transports.addBoatLink(new BoatLink(data.getId(), data.getStart(), data.getEnd(), data.getCost(), null));
        // Both boats must already be in the network when a link record is handled.
        final VehicleDescriptor first = transports.getTransport(DistributionSource.BOAT, link.getFirstBoatId());
        first.setTarget(transports.getTransport(DistributionSource.BOAT, link.getSecondBoatId()));
    }
}
