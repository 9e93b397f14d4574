/*
 * Action whose start and stop checks accept every fighter and whose initialisation does nothing;
 * the constructor passes its int straight to GenericAction.
 */
package unnamed;

public class AlwaysAcceptState extends GenericAction {

    /* package */ AlwaysAcceptState(final int worldCellsClockwisePacket) {
        super(worldCellsClockwisePacket);
    }

    @Override
    protected void onInit() {
    }

    @Override
    public boolean canStart(final Fighter fighter) {
        return true;
    }

    @Override
    public boolean canStop(final Fighter fighter) {
        return true;
    }
}
