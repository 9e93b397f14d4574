/*
 * A seed filter event holding one achievement id. getArgs returns that id as the only string
 * argument, getTitle returns a shared descriptor, and getId returns the ACHIEVEMENT_UNLOCKED
 * choice id.
 */
package unnamed;

public class AchievementUnlockedEvent implements SeedFilterable {
    private final int achievementId;

    /**
     * Built once and returned by getTitle for every instance.
     */
    public static final ParamsDescriptor STANDARD_LABEL = new StandardStyle(new StyleKey("standard"),
            new StyleKey("filtré", new StyleDetail("id de l'achievement débloqué")));

    public AchievementUnlockedEvent(int achievementId) {
        this.achievementId = achievementId;
    }

    @Override
    public String[] getArgs() {
        String[] entries = new String[1];
        entries[0] = Integer.toString(achievementId);
        return entries;
    }

    @Override
    public ParamsDescriptor getTitle() {
        return STANDARD_LABEL;
    }

    @Override
    public int getId() {
        return Choice.ACHIEVEMENT_UNLOCKED.getId();
    }
}
