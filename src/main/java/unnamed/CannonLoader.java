package unnamed;

import com.bratenor.wakfu.client.binaryStorage.CannonBinaryData;

/**
 * Puts each cannon record in the transport network, under the record's cannon id.
 */
class CannonLoader implements ParamBinaryHandler<CannonBinaryData> {
    final BinaryDataLoader owner;

    CannonLoader(final BinaryDataLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(final CannonBinaryData data) {
        // Only the record's cannon id is kept; the type id and world id are put as 0.
        TransportManager.instance.addCannon(new Cannon(data.getCannonId(), 0, 0));
    }
}
