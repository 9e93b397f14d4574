/*
 * Listener that, when run, marks one achievement objective complete through AchievementUpdater and
 * then calls execute, whose own hook here does nothing.
 */
package unnamed;

public class AchievementObjectiveTask extends Listener2
{
    private final int objectiveId;
    
    public AchievementObjectiveTask(final int objectiveId)
    {
        super(0, AchievementEvent.ACHIEVEMENT_OBJECTIVE_COMPLETE.getId(), 0);
        this.objectiveId = objectiveId;
    }
    
    @Override
    public void run()
    {
        AchievementUpdater.completeObjective(this.objectiveId);
        execute();
    }

    @Override
    protected void onExecute() {

    }
}
