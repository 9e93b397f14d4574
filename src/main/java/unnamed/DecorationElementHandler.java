package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.DecorationInteractiveElementParamBinaryData;

/**
 * Registers each decoration record with the parameters every interactive element shares: its id and
 * its chaos (none in this record). The record gives no visual id (0, as
 * TeleporterParameter uses), and no file reads the record's other fields from a parameter, so they
 * are not kept.
 */
final class DecorationElementHandler
    implements ParamBinaryHandler<DecorationInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final DecorationInteractiveElementParamBinaryData decorationInteractiveElementParamBinaryData ) {
        // The record carries no chaos block, so level and cascade id come from the loader's null
        // handling.
        final ChaosParamBinaryData chaosParamBinaryData = null;
        // The arguments are the record id, visual id 0, the chaos level and the chaos cascade id.
        // Every call adds one part.
        InteractiveElementParamManager.INSTANCE.add(new BaseWidgetPart(decorationInteractiveElementParamBinaryData.getId(), 0, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData)));
    }

}
