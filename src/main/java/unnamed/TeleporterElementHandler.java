package unnamed;

import com.bratenor.wakfu.client.binaryStorage.TeleporterBinaryData;

/**
 * Registers each teleporter record as a {@link TeleporterParameter}. The record gives no lock id
 * (0: not locked) and no file tells how its destination records map onto the parameter's
 * destinations, so they are not handed on.
 */
final class TeleporterElementHandler
    implements ParamBinaryHandler<TeleporterBinaryData>
{

    @Override
    public void handle( final TeleporterBinaryData teleporterBinaryData ) {
        // A lock id of 0 leaves the teleporter unlocked; only the record's id is used.
        InteractiveElementParamManager.INSTANCE.add(new TeleporterParameter(teleporterBinaryData.getId(), 0));
    }

}
