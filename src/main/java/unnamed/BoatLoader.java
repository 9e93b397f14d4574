package unnamed;

import com.bratenor.wakfu.client.binaryStorage.BoatBinaryData;

/**
 * Puts each boat record in the transport network, in the world of its start map. The record holds
 * no id: the boats are numbered from 1 in the order the file gives them (the ids the links name).
 */
class BoatLoader implements ParamBinaryHandler<BoatBinaryData> {
    final BinaryDataLoader owner;
    private int count;

    BoatLoader(final BinaryDataLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(final BoatBinaryData data) {
        // Pre-increment: the first record gets id 1, the second 2. The type id is always 0.
        TransportManager.instance.addBoat(new Boat(++this.count, 0, data.getStartMapId()));
    }
}
