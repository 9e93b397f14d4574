package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The guild levels known to the client, by level number. GuildLevels reads a level's configuration
 * (its capacity) through findLevel. Nothing in the client fills it or gives the levels'
 * values: a level never registered is unknown (null).
 */
public final class GuildLevelRegistry
{
    /**
     * Keyed by level number and shared by the whole process; no lock guards it.
     */
    private static final Map<Integer, LevelEntry> LEVELS = new HashMap<>();

    private GuildLevelRegistry() {
    }

    /**
     * A level registered again replaces the earlier entry.
     */
    public static void register(final LevelEntry level) {
        // The key is read from the entry itself, so a null entry throws.
        LEVELS.put(level.getLevel(), level);
    }

    public static LevelEntry findLevel(final int level) {
        // Null for a level never registered, so callers reading a capacity must check for it.
        return LEVELS.get(level);
    }
}
