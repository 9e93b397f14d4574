package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.StorageBoxBinaryData;

/**
 * Registers each storage box record with the parameters every interactive element shares: its id and
 * its chaos (from the record's chaos block). The record gives no visual id (0, as
 * TeleporterParameter uses), and no file reads the record's other fields from a parameter, so they
 * are not kept.
 */
final class StorageBoxElementHandler
    implements ParamBinaryHandler<StorageBoxBinaryData>
{

    @Override
    public void handle( final StorageBoxBinaryData storageBoxBinaryData ) {
        final ChaosParamBinaryData chaosParamBinaryData = storageBoxBinaryData.getChaosParam();
        // The visual id is 0 because the record carries none; chaos level and cascade id both come
        // from the one chaos block read above.
        InteractiveElementParamManager.INSTANCE.add(new BaseWidgetPart(storageBoxBinaryData.getId(), 0, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData)));
    }

}
