/*
 * Orders levelled items by ascending level, comparing by subtracting the second level from the
 * first.
 */
package unnamed;

import java.util.Comparator;

public class LevelComparator implements Comparator<LevelledItem> {
    /**
     * Shared instance with no owner nation; compare never reads owner.
     */
    static LevelComparator INSTANCE = new LevelComparator(null);

    final Nation owner;

    LevelComparator(Nation owner) {
        this.owner = owner;
    }

    @Override
    public int compare(LevelledItem first, LevelledItem second) {
        return first.getLevel() - second.getLevel();
    }
}
