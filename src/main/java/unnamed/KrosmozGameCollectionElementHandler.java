/*
 * Converts one Krosmoz game collection record from binary storage into a GameCollectionParameter
 * holding the record's game id byte, and adds it to the shared InteractiveElementParamManager.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.KrosmozGameCollectionInteractiveElementParamBinaryData;

final class KrosmozGameCollectionElementHandler
    implements ParamBinaryHandler<KrosmozGameCollectionInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final KrosmozGameCollectionInteractiveElementParamBinaryData krosmozGameCollectionInteractiveElementBinaryData ) {
        final ChaosParamBinaryData chaosParamBinaryData = null;
        final int elementId = krosmozGameCollectionInteractiveElementBinaryData.getId();
        final byte krosmozGameId = krosmozGameCollectionInteractiveElementBinaryData.getGameId();

        // The fixed value 186, plus the chaos level and cascade id that InteractiveElementLoader
        // computes from a null chaos record, go in unchanged.
        InteractiveElementParamManager.INSTANCE.add(new GameCollectionParameter(elementId, 186, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData), krosmozGameId));
    }

}
