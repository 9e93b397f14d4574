package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.RecycleMachineInteractiveElementParamBinaryData;

/**
 * Registers each recycle machine record with the parameters every interactive element shares: its id and
 * its chaos (from the record's chaos block). The record gives no visual id (0, as
 * TeleporterParameter uses), and no file reads the record's other fields from a parameter, so they
 * are not kept.
 */
final class RecycleMachineHandler
    implements ParamBinaryHandler<RecycleMachineInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final RecycleMachineInteractiveElementParamBinaryData recycleMachineInteractiveElementParamBinaryData ) {
        // Read once and given to both helpers, so the level and the cascade id come from the same
        // block.
        final ChaosParamBinaryData chaosParamBinaryData = recycleMachineInteractiveElementParamBinaryData.getChaosParam();
        // Arguments in order: record id, visual id 0, chaos level, chaos cascade id.
        InteractiveElementParamManager.INSTANCE.add(new BaseWidgetPart(recycleMachineInteractiveElementParamBinaryData.getId(), 0, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData)));
    }

}
