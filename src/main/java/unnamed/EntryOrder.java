package unnamed;

import java.util.Comparator;

/**
 * The order of the achievements of a list: by date, then by achievement id.
 */
public final class EntryOrder {
    /**
     * Ties on date fall back to id; equal date and id compare as 0.
     */
    public static final Comparator<AchievementEntry> COMPARATOR = Comparator.<AchievementEntry>comparingLong(entry -> entry.date).thenComparingInt(AchievementEntry::getId);

    private EntryOrder() {
    }
}
