package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.StreetLightInteractiveElementParamBinaryData;

/**
 * Registers each street light record with the parameters every interactive element shares: its id and
 * its chaos (from the record's chaos block). The record gives no visual id (0, as
 * TeleporterParameter uses), and no file reads the record's other fields from a parameter, so they
 * are not kept.
 */
final class StreetLightElementHandler
    implements ParamBinaryHandler<StreetLightInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final StreetLightInteractiveElementParamBinaryData streetLightInteractiveElementParamBinaryData ) {
        // Read once and shared by both chaos lookups below.
        final ChaosParamBinaryData chaosParamBinaryData = streetLightInteractiveElementParamBinaryData.getChaosParam();
        // The visual id is 0 because the record has none; level and cascade id both come from this
        // record's chaos block.
        InteractiveElementParamManager.INSTANCE.add(new BaseWidgetPart(streetLightInteractiveElementParamBinaryData.getId(), 0, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData)));
    }

}
