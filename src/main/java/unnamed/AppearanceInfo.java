package unnamed;

/**
 * An appearance the dimensional bag may take, as the appearance manager's list shows it (its
 * selection goes on the event bus, AppearanceWindowActions.selectAppearance), or the one a
 * character shows (Action.getAppearanceInfo): its key is the gfx it shows.
 */
public class AppearanceInfo {
    private final int appearanceKey;

    public AppearanceInfo(final int appearanceKey) {
        // Kept as given. Nothing checks that the gfx exists.
        this.appearanceKey = appearanceKey;
    }

    /** The appearance's key, the gfx it shows (AppearanceParticles looks its particle up by it). */
    public int getAppearanceKey() {
        return this.appearanceKey;
    }
}
