package unnamed;

/**
 * Whether the tutorial tooltips are shown; scripts switch them on and off.
 */
public final class TutorialTooltipManager {
    private static final TutorialTooltipManager INSTANCE = new TutorialTooltipManager();

    /**
     * Volatile so a script switching it on one thread is seen by readers on others without
     * locking; starts enabled.
     */
    private volatile boolean enabled = true;

    private TutorialTooltipManager() {
    }

    public static TutorialTooltipManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
