/*
 * Fight action of type FIGHT_CLEANUP_ACTION with a delay of 1000. When the active turn is
 * refreshed, it restores the ambient sound before running the inherited refresh.
 */
package unnamed;

public class FightCleanupAction extends FightBoundEntity {
    private static final int DELAY = 1000;

    public FightCleanupAction(int id, int firstTime, int secondTime) {
        super(id, FightActionType.FIGHT_CLEANUP_ACTION.getCode(), firstTime, secondTime);
    }

    @Override
    protected long getDelay() {
        // Returns the literal, which equals DELAY.
        return 1000L;
    }

    @Override
    protected void refreshActiveTurn() {
        GameSoundManager.getInstance().restoreAmbiance();
        super.refreshActiveTurn();
    }
}
