package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An event of the client (a tutorial hint, a popup on entering a place): the type of what sets it
 * off, the filters on that happening's parameters (null means any), the criterion and the level
 * range of the local player, and the actions it runs.
 */
public class ClientEvent {
    private final int id;
    private final int type;
    private final String[] filters;
    private final CastCriteria criterion;
    private final short minLevel;
    private final short maxLevel;
    private boolean active;
    /**
     * Kept in the order added, which is the order execute runs them.
     */
    private final List<Runnable> actions = new ArrayList<>();

    public ClientEvent(final int id, final int type, final String[] filters, final CastCriteria criterion, final short minLevel, final short maxLevel, final boolean active) {
        this.id = id;
        this.type = type;
        this.filters = filters;
        this.criterion = criterion;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.active = active;
    }

    public int getId() {
        return this.id;
    }

    public int getEventType() {
        return this.type;
    }

    public String[] getFilters() {
        return this.filters;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public void addAction(final Runnable action) {
        this.actions.add(action);
    }

    /**
     * Runs the actions when the local player's level is in range (a bound of 0 or less is open)
     * and the criterion, if any, holds for him and the happening.
     */
    public void execute(final SeedFilterable context) {
        final ActiveManager player = GameContext.getInstance().getLocalPlayer();
        // Without a local player the level check is skipped and only the criterion decides.
        if (player != null) {
            final short level = player.getLevel();
            // A bound of 0 or less is open: with min 10 and max 0, every level from 10 up passes.
            if ((this.minLevel > 0 && level < this.minLevel) || (this.maxLevel > 0 && level > this.maxLevel)) {
                return;
            }
        }
        // The player passed to the criterion may be null here.
        if (this.criterion != null && !this.criterion.isValid(player, null, context, null)) {
            return;
        }
        this.execute();
    }

    /** Runs the actions in the order they were added. */
    public void execute() {
        for (final Runnable action : this.actions) {
            action.run();
        }
    }
}
