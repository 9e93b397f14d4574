package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.CraftInteractiveElementParamBinaryData;

/**
 * Registers each craft table record with the parameters every interactive element shares: its id and
 * its chaos (from the record's chaos block). The record gives no visual id (0, as
 * TeleporterParameter uses), and no file reads the record's other fields from a parameter, so they
 * are not kept.
 */
final class CraftInteractiveElementHandler
    implements ParamBinaryHandler<CraftInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final CraftInteractiveElementParamBinaryData craftInteractiveElementParamBinaryData ) {
        // The chaos block is read once and feeds both lookups, the chaos level and the cascade id.
        final ChaosParamBinaryData chaosParamBinaryData = craftInteractiveElementParamBinaryData.getChaosParam();
        // Arguments in order: record id, visual id (always 0 here), chaos level, chaos cascade id.
        InteractiveElementParamManager.INSTANCE.add(new BaseWidgetPart(craftInteractiveElementParamBinaryData.getId(), 0, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData)));
    }

}
