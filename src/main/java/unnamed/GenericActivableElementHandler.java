package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.GenericActivableInteractiveElementParamBinaryData;

/**
 * Registers each generic activable element record with the parameters every interactive element shares: its id and
 * its chaos (from the record's chaos block). The record gives no visual id (0, as
 * TeleporterParameter uses), and no file reads the record's other fields from a parameter, so they
 * are not kept.
 */
final class GenericActivableElementHandler
    implements ParamBinaryHandler<GenericActivableInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final GenericActivableInteractiveElementParamBinaryData genericActivableInteractiveElementParamBinaryData ) {
        final ChaosParamBinaryData chaosParamBinaryData = genericActivableInteractiveElementParamBinaryData.getChaosParam();
        // The visual id is 0 because the record carries none. The chaos level and the cascade id
        // both come from the one chaos block read above. The record's other fields are not kept.
        InteractiveElementParamManager.INSTANCE.add(new BaseWidgetPart(genericActivableInteractiveElementParamBinaryData.getId(), 0, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData)));
    }

}
