/*
 * Builds an ArtifactBase from one haven world board record of binary storage, sets its board
 * position and size, and adds it to the shared InteractiveElementParamManager.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.HavenWorldBoardInteractiveElementParamBinaryData;

final class HavenWorldBoardElementHandler
    implements ParamBinaryHandler<HavenWorldBoardInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final HavenWorldBoardInteractiveElementParamBinaryData havenWorldBoardInteractiveElementParamBinaryData ) {
        final ChaosParamBinaryData chaosParamBinaryData = null;
        // The haven world id is narrowed to short, so a value above 32767 wraps; for example 40000
        // becomes -25536.
        final ArtifactBase artifactBase = new ArtifactBase(havenWorldBoardInteractiveElementParamBinaryData.getId(), havenWorldBoardInteractiveElementParamBinaryData.getVisualId(), InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData), (short) havenWorldBoardInteractiveElementParamBinaryData.getHavenWorldId());
        // Board parameters are set before the add below, so the registered object already holds
        // position x, position y and size x.
        artifactBase.setBoardParameters(havenWorldBoardInteractiveElementParamBinaryData.getPositionX(), havenWorldBoardInteractiveElementParamBinaryData.getPositionY(), havenWorldBoardInteractiveElementParamBinaryData.getSizeX());

        InteractiveElementParamManager.INSTANCE.add(artifactBase);
    }

}
