package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.LootChestInteractiveElementParamBinaryData;

/**
 * Registers each loot chest record with the parameters every interactive element shares: its id and
 * its chaos (from the record's chaos block). The record gives no visual id (0, as
 * TeleporterParameter uses), and no file reads the record's other fields from a parameter, so they
 * are not kept.
 */
final class LootChestElementHandler
    implements ParamBinaryHandler<LootChestInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final LootChestInteractiveElementParamBinaryData lootChestInteractiveElementParamBinaryData ) {
        final ChaosParamBinaryData chaosParamBinaryData = lootChestInteractiveElementParamBinaryData.getChaosParam();
        // The 0 is the visual id; the chaos level and cascade id both come from the record's chaos
        // block.
        InteractiveElementParamManager.INSTANCE.add(new BaseWidgetPart(lootChestInteractiveElementParamBinaryData.getId(), 0, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData)));
    }

}
