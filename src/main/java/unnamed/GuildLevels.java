/*
 * Singleton table of guild levels 0 through MAX_LEVEL (10). Each level is an IdAndIntList of item
 * ids, stored in the slot equal to its own id. register fills the slots; findLevelId and
 * collectUpTo scan them in ascending order and skip empty ones, while getCapacity looks the level
 * up in GuildLevelRegistry instead.
 */
package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class GuildLevels
{
    private static final Logger logger = Logger.getLogger(GuildLevels.class);
    public final static int MAX_LEVEL = 10;
    public final static GuildLevels INSTANCE = new GuildLevels();
    private final IdAndIntList[] levels = new IdAndIntList[MAX_LEVEL + 1];

    private GuildLevels() {

    }

    public void register(@NotNull final IdAndIntList level) {
        // A level registered twice replaces the earlier one; an id outside 0..10 throws
        // ArrayIndexOutOfBoundsException.
        levels[level.getId()] = level;
    }

    public int getCapacity(final int level) {
        // The assert runs only with assertions enabled; a level with no registry entry gives
        // capacity 0.
        assert isValidLevel(level) : "Level de guilde invalide !";
        final LevelEntry entry = GuildLevelRegistry.findLevel(level);
        if (entry == null) {
            return 0;
        }
        return entry.getConfig().getCapacity();
    }

    public static boolean isValidLevel(final int level) {
        return level <= MAX_LEVEL && level >= 0;
    }

    /**
     * Returns the lowest registered level containing the item, or 0 when none does, which looks
     * the same as a match at level 0.
     */
    public int findLevelId(final int itemId) {
        for (int i = 0; i <= MAX_LEVEL; ++i) {
            final IdAndIntList a = levels[i];
            if (a != null && a.containsItem(itemId)) {
                return a.getId();
            }
        }
        return 0;
    }

    public boolean containsUpTo(final int itemId, final int maxLevel) {
        return collectUpTo(maxLevel).contains(itemId);
    }

    /**
     * A maxLevel above 10 throws ArrayIndexOutOfBoundsException and a negative one gives an empty
     * list.
     */
    public IntArrayList collectUpTo(final int maxLevel) {
        final IntArrayList set = new IntArrayList();
        for (int i = 0; i <= maxLevel; ++i) {
            if (levels[i] != null) {
                levels[i].addItemsTo(set);
            }
        }
        return set;
    }
}
