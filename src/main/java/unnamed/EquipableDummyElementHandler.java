/*
 * Converts one equipable dummy record from binary storage into an EquipableDummyParameter carrying
 * the record's animation name and count, and adds it to the shared InteractiveElementParamManager.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.EquipableDummyInteractiveElementParamBinaryData;

final class EquipableDummyElementHandler implements ParamBinaryHandler<EquipableDummyInteractiveElementParamBinaryData> {

    @Override
    public void handle(final EquipableDummyInteractiveElementParamBinaryData dummyInteractiveElementBinaryData) {
        final ChaosParamBinaryData chaosParamBinaryData = null;
        final int elementId = dummyInteractiveElementBinaryData.getId();
        final String animationName = dummyInteractiveElementBinaryData.getAnimName();
        final byte count = dummyInteractiveElementBinaryData.getCount();

        // 186 is passed as a fixed value, and chaos level and cascade id are taken from
        // InteractiveElementLoader for a null chaos record.
        InteractiveElementParamManager.INSTANCE.add(new EquipableDummyParameter(elementId, 186, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData), animationName, count));
    }

}
