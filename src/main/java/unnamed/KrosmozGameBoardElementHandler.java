/*
 * Converts one Krosmoz game board record from binary storage into a GameBoardParameter holding the
 * record's game id byte, and adds it to the shared InteractiveElementParamManager.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.KrosmozGameBoardInteractiveElementParamBinaryData;

final class KrosmozGameBoardElementHandler
    implements ParamBinaryHandler<KrosmozGameBoardInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final KrosmozGameBoardInteractiveElementParamBinaryData krosmozGameBoardInteractiveElementBinaryData ) {
        final ChaosParamBinaryData chaosParamBinaryData = null;
        final int elementId = krosmozGameBoardInteractiveElementBinaryData.getId();
        final byte krosmozGameId = krosmozGameBoardInteractiveElementBinaryData.getGameId();

        // The fixed value 186, plus the chaos level and cascade id that InteractiveElementLoader
        // computes from a null chaos record, go in unchanged.
        InteractiveElementParamManager.INSTANCE.add(new GameBoardParameter(elementId, 186, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData), krosmozGameId));
    }

}
