package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.BackgroundInteractiveElementParamBinaryData;

/**
 * Registers each background element record with the parameters every interactive element shares: its id and
 * its chaos (from the record's chaos block). The record gives no visual id (0, as
 * TeleporterParameter uses), and no file reads the record's other fields from a parameter, so they
 * are not kept.
 */
final class BackgroundElementHandler
    implements ParamBinaryHandler<BackgroundInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final BackgroundInteractiveElementParamBinaryData backgroundInteractiveElementParamBinaryData ) {
        // The chaos block is read once and gives both the chaos level and the cascade id.
        final ChaosParamBinaryData chaosParamBinaryData = backgroundInteractiveElementParamBinaryData.getChaosParam();
        // Registered under the record's own id, with 0 in place of the visual id the record lacks.
        InteractiveElementParamManager.INSTANCE.add(new BaseWidgetPart(backgroundInteractiveElementParamBinaryData.getId(), 0, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData)));
    }

}
