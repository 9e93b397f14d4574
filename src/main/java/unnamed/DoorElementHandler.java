/*
 * Builds a DoorParameter from one door record of binary storage and adds it to the shared
 * InteractiveElementParamManager. The record's criterion is compiled first, and the door is
 * registered only when that succeeds.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.DoorInteractiveElementParamBinaryData;

final class DoorElementHandler
    implements ParamBinaryHandler<DoorInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final DoorInteractiveElementParamBinaryData doorInteractiveElementParamBinaryData ) {
        final ChaosParamBinaryData chaosParamBinaryData = null;

        CastCriteria castCriteria;
        try {
            castCriteria = CriterionCompiler.compile(doorInteractiveElementParamBinaryData.getCriterion());
        }
        catch (Exception e) {
            InteractiveElementLoader.logger.error("Impossible de compiler le critère de la porte " + doorInteractiveElementParamBinaryData.getId(), e);
            return;
        }

        // Besides the record's id, visual id, state, opened and closed visuals and the compiled
        // criteria, the chaos values come from InteractiveElementLoader given the null chaos
        // record declared at the top.
        final DoorParameter doorDefinition = new DoorParameter(doorInteractiveElementParamBinaryData.getId(), doorInteractiveElementParamBinaryData.getVisualId(), doorInteractiveElementParamBinaryData.getState(), doorInteractiveElementParamBinaryData.getOpenedVisual(), doorInteractiveElementParamBinaryData.getClosedVisual(), castCriteria, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData));

        InteractiveElementParamManager.INSTANCE.add(doorDefinition);
    }

}
