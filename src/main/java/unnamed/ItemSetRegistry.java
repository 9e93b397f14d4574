package unnamed;

import java.util.ArrayList;

/**
 * One player's copy of the achievements: the counters with their values, the achievements and
 * their goals. Changing a counter re-checks the goals that read it, which unlocks the
 * achievements whose goals are all reached.
 */
public class ItemSetRegistry implements AchievementStore {

    final IntMap<ItemSetEntry> entries = new IntMap<>();
    final IntMap<Request> groups = new IntMap<>();
    final IntMap<IntArrayList> setsByEntryId = new IntMap<>();
    final IntMap<ItemSet> itemSetsById = new IntMap<>();

    /**
     * Copies the given counters and achievements, with their goals and rewards.
     */
    protected void copyFrom(final IntMap<? extends ItemSetEntry> variables, final IntMap<Request> achievements) {
        for (final int key : variables.keys()) {
            this.entries.put(key, new ItemSetEntry(variables.get(key)));
        }
        achievements.forEachEntry(new ItemMapCopier(this));
        // The copied goals read the copied counters, so a change here leaves the source alone.
        for (final Object value : this.itemSetsById.getValues()) {
            final ItemSetEntry[] goalEntries = ((ItemSet) value).getEntries();
            if (goalEntries == null) {
                continue;
            }
            for (int i = 0; i < goalEntries.length; ++i) {
                // A goal counter whose id was not among the copied ones keeps pointing at the
                // source's object.
                final ItemSetEntry registered = this.entries.get(goalEntries[i].getId());
                if (registered != null) {
                    goalEntries[i] = registered;
                }
            }
        }
        // Runs after the relinking, so the achievements it visits already have goals that read
        // this registry's counters.
        this.groups.forEachEntry(new CompletedGroupMarker(this));
    }

    public ItemSetEntry getEntry(final int id) {
        return this.entries.get(id);
    }

    public Request getAchievement(final int id) {
        return this.groups.get(id);
    }

    public ItemSet getGoal(final int id) {
        return this.itemSetsById.get(id);
    }

    public long getValue(final int entryId) {
        final ItemSetEntry entry = this.entries.get(entryId);
        // An unknown counter reads as 0.
        return (entry == null) ? 0L : entry.getValue();
    }

    /**
     * Sets a counter and re-checks the achievements whose goals read it. Returns the achievements
     * that became complete; an unknown counter changes nothing.
     */
    public ArrayList<Request> setValue(final int entryId, final long value) {
        final ArrayList<Request> unlocked = new ArrayList<>();
        final ItemSetEntry entry = this.entries.get(entryId);
        if (entry == null) {
            return unlocked;
        }
        // The value is set before the goals are checked, because goals relinked by copyFrom read
        // this same object.
        entry.setValue(value);
        for (final Object group : this.groups.getValues()) {
            final Request achievement = (Request) group;
            // Only achievements that read this counter are updated; an update() that returns true
            // puts the achievement in the result.
            if (this.reads(achievement, entryId) && achievement.update()) {
                unlocked.add(achievement);
            }
        }
        return unlocked;
    }

    public ArrayList<Request> addValue(final int entryId, final long delta) {
        // The sum wraps on overflow: Long.MAX_VALUE plus 1 gives Long.MIN_VALUE. An unknown
        // counter reads as 0 here, and setValue then ignores it.
        return this.setValue(entryId, this.getValue(entryId) + delta);
    }

    private boolean reads(final Request achievement, final int entryId) {
        for (final ItemSet goal : achievement.getGoals()) {
            final ItemSetEntry[] goalEntries = goal.getEntries();
            if (goalEntries == null) {
                continue;
            }
            for (final ItemSetEntry goalEntry : goalEntries) {
                if (goalEntry != null && goalEntry.getId() == entryId) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isComplete(final int achievementId) {
        final Request achievement = this.groups.get(achievementId);
        return achievement != null && achievement.isComplete();
    }

    @Override
    public boolean isUnlocked(final int achievementId) {
        return this.isComplete(achievementId);
    }

    /**
     * An achievement whose count of completions goes back to zero now and then can be done again.
     */
    @Override
    public boolean isResettable(final int achievementId) {
        final Request achievement = this.groups.get(achievementId);
        // A missing reset type counts as not resettable, the same as NONE.
        return achievement != null && achievement.getLimitResetType() != null
                && achievement.getLimitResetType() != LimitResetType.NONE;
    }
}
