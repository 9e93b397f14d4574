/*
 * Registers each Krosmoz figure record in the shared item index registry, passing its id, year,
 * figure type and points.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.KrosmozFigureBinaryData;

class FigureBinaryDataHandler implements ParamBinaryHandler<KrosmozFigureBinaryData> {

    final KrosmozFigureLoader owner;

    FigureBinaryDataHandler(KrosmozFigureLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(KrosmozFigureBinaryData data) {
        ItemIndexRegistry.INSTANCE.register(data.getId(), data.getYear(), data.getFigureType(), data.getPoints());
    }
}
