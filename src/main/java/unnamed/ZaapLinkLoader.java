package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ZaapLinkBinaryData;

/**
 * Puts each zaap link record in the transport network, as a cell of the link's id whose row and
 * column are its two zaaps and whose level is its cost.
 */
class ZaapLinkLoader implements ParamBinaryHandler<ZaapLinkBinaryData> {
    final BinaryDataLoader owner;

    ZaapLinkLoader(final BinaryDataLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(final ZaapLinkBinaryData data) {
        // Start and end become the row and column and the cost becomes the level; owner is not
        // used.
        TransportManager.instance.addZaapLink(new Cell(data.getId(), data.getStart(), data.getEnd(), data.getCost()));
    }
}
