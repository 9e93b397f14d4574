/*
 * Tracks progress for each element. Amounts are kept per GuildStatus, and entries are moved
 * forward or back by amounts that come from the entry's ValueCodec. Each public method that takes
 * an element index first resolves the entry with findEntry, then hands off to a protected overload
 * that takes the EventTarget. tryAdvance caps its amount with getAvailable. tryRetreat applies the
 * remaining budget as a negative amount. Both go through applyAmount, and only after canAdvance or
 * canRemove has passed.
 */
package unnamed;

import java.util.List;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ElementProgressTracker extends ProgressTrackerBase {
    public static final Logger logger = Logger.getLogger(ElementProgressTracker.class);
    private HashTable<GuildStatus> progress;

    public ElementProgressTracker(@NotNull List<GuildStatus> entries) {
        super(entries);
        this.progress = new HashTable<GuildStatus>();
    }

    @Override
    public ProgressScope getScope() {
        return ProgressScope.PER_ELEMENT;
    }

    public void addProgress(@NotNull GuildStatus status, long progressAmount) {
        this.progress.put(status, progressAmount);
    }

    @Override
    public long getTotalProgress() {
        // The total starts at 0, so an empty table gives 0.
        long total = 0L;
        KeyIterator iterator = this.progress.iterator();
        while (iterator.hasNext()) {
            total += iterator.getValue();
        }
        return total;
    }

    @Override
    public long getProgress(@Nullable GuildStatus status) {
        return this.progress.get(status);
    }

    @Override
    public long computeProgress(@NotNull GuildStatus status, int elementIndex) {
        // -1 stands for a missing entry and also for an entry with nothing to advance, so the
        // return value alone cannot tell the two apart.
        EventTarget info = this.findEntry(status, elementIndex);
        if (info == null) {
            return -1L;
        }
        return this.computeProgress(status, info);
    }

    /**
     * The result is the value stored at the current state minus the value stored for the entry's
     * stamp, and only while the codec's recorded state is above the current one. Example: recorded
     * 5 and current 3, with readLongByShort(3) = 1200 and readLongFor(stamp) = 1000, gives 200.
     * Recorded 3 and current 3 gives -1.
     */
    protected long computeProgress(@NotNull GuildStatus status, @NotNull EventTarget info) {
        ValueCodec store = info.getCodec();
        short currentState = info.getWidthShort();
        short previousState = store.readShort();
        if (previousState > currentState) {
            long baseValue = store.readLongFor(info.getStamp());
            return store.readLongByShort(currentState) - baseValue;
        }
        return -1L;
    }

    @Override
    protected boolean canAdvance(@NotNull GuildStatus status, @NotNull EventTarget info) {
        if (!super.canAdvance(status, info)) {
            return false;
        }
        // On top of the base checks, advancing also needs a positive budget total.
        long total = this.getBudgetTotal();
        if (total <= 0L) {
            return false;
        }
        return true;
    }

    @Override
    public boolean tryAdvance(@NotNull GuildStatus status, int elementIndex) {
        EventTarget info = this.findEntry(status, elementIndex);
        if (info == null) {
            return false;
        }
        if (!this.canAdvance(status, info)) {
            return false;
        }
        long available = this.getAvailable(status);
        long requested = this.computeProgress(status, info);
        // Example: available 150 and requested 200 apply 150. A requested value of -1 makes the
        // minimum at most -1, so nothing is applied.
        long amount = Math.min(available, requested);
        if (amount <= 0L) {
            return false;
        }
        this.applyAmount(status, info, amount, amount);
        return true;
    }

    @Override
    public long getRemainingBudget(@NotNull GuildStatus status, int elementIndex) {
        EventTarget info = this.findEntry(status, elementIndex);
        if (info == null) {
            return -1L;
        }
        return this.getRemainingBudget(status, info);
    }

    /**
     * Returns -1 when the current state is below the codec's alternate base. Otherwise a nonzero
     * stamp value is used as it is. A zero stamp value falls back to the value one state lower,
     * except at the base itself, which returns -1. Example: base 2, current 4 and stamp value 0
     * read readLongByShort(3).
     */
    protected long getRemainingBudget(@NotNull GuildStatus status, @NotNull EventTarget info) {
        ValueCodec store = info.getCodec();
        short currentState = info.getWidthShort();
        short baseAlt = store.readShortAlt();
        if (currentState < baseAlt) {
            return -1L;
        }

        long climbAmount;
        long valueCurrent = store.readLongFor(info.getStamp());
        if (valueCurrent != 0L) {
            climbAmount = valueCurrent;
        } else if (currentState == baseAlt) {
            return -1L;
        } else {
            climbAmount = store.readLongByShort((short) (currentState - 1));
        }
        return climbAmount;
    }

    @Override
    public boolean tryRetreat(@NotNull GuildStatus status, int elementIndex) {
        EventTarget info = this.findEntry(status, elementIndex);
        if (info == null) {
            return false;
        }
        if (!this.canRemove(status, info)) {
            return false;
        }
        long remaining = this.getRemainingBudget(status, info);
        if (remaining <= 0L) {
            return false;
        }
        // The amount is negated so the entry moves back by the whole remaining budget.
        this.applyAmount(status, info, -remaining, -remaining);
        return true;
    }
}
