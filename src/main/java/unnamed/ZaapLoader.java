package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ZaapBinaryData;

/**
 * Puts each zaap record in the transport network: the zaap of the record's id, at the record's
 * map, with its travel loading screen; an enabled zaap is known from the start (auto spawn).
 */
class ZaapLoader implements ParamBinaryHandler<ZaapBinaryData> {
    final BinaryDataLoader owner;

    ZaapLoader(final BinaryDataLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(final ZaapBinaryData data) {
        // Only the id, x and map id come from the record; the other coordinates are 0 and the
        // sixth argument is null.
        final Zaap zaap = new Zaap(data.getId(), data.getX(), 0, 0, 0, null, data.getMapId(), DistributionSource.ZAAP);
        zaap.setZaap(BinaryDataLoader.toTravelData(data.getTravelLoading()));
        // isEnabled decides whether the zaap is known from the start.
        TransportManager.instance.addZaap(zaap, data.isEnabled());
    }
}
