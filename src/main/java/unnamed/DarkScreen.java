package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The black screen put over the world while a transition plays: it is dark as long as one of its
 * conditions holds; a condition that no longer holds is dropped.
 */
public final class DarkScreen {
    /**
     * One shared screen for the whole client, made when the class loads.
     */
    private static final DarkScreen INSTANCE = new DarkScreen();

    private final List<VideoTransitionCondition> conditions = new ArrayList<VideoTransitionCondition>();

    private DarkScreen() {
    }

    public static DarkScreen getInstance() {
        return INSTANCE;
    }

    public void addCondition(final VideoTransitionCondition condition) {
        this.conditions.add(condition);
    }

    public boolean isDark() {
        // Conditions are checked only here. A dropped condition never comes back, even if it would
        // hold again.
        this.conditions.removeIf(condition -> !condition.holds());
        return !this.conditions.isEmpty();
    }
}
