package unnamed;

import com.bratenor.wakfu.client.binaryStorage.DragoBinaryData;

/**
 * Puts each drago record in the transport network. The record holds no id: the dragos are
 * numbered from 1 in the order the file gives them.
 */
class DragoLoader implements ParamBinaryHandler<DragoBinaryData> {
    final BinaryDataLoader owner;
    private int count;

    DragoLoader(final BinaryDataLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(final DragoBinaryData data) {
        // Pre-increment, so the first drago gets id 1; a second load through the same loader goes
        // on counting.
        TransportManager.instance.addDrago(new Drago(++this.count, data.getType(), data.getMapId()));
    }
}
