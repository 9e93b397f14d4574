package unnamed;

public class AchievementFollowTask extends Listener2
{
    private final int achievementId;
    private final boolean following;
    
    public AchievementFollowTask(final int achievementId, final boolean following) {
        // Registered under the ACHIEVEMENT_FOLLOWED event id.
        super(0, AchievementEvent.ACHIEVEMENT_FOLLOWED.getId(), 0);
        this.achievementId = achievementId;
        this.following = following;
    }
    
    @Override
    public void run() {
        AchievementManager.follow(this.achievementId, this.following);
        // execute (the callbacks) runs right after the follow call; no result from that call is awaited.
        this.execute();
    }
    
    @Override
    protected void onExecute() {
    }
}
