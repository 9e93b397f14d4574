package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class FightProgressionQueryTest {
    /** A fighter of the given level, locked or not (only those two members answer). */
    private static Item16 fighter(int level, boolean locked) {
        return (Item16) Proxy.newProxyInstance(Item16.class.getClassLoader(), new Class<?>[] { Item16.class },
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLevel": return level;
                        case "isLocked": return locked;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default: return null;
                    }
                });
    }

    /** The fight's fighters by id. */
    private static final class Fighters implements EntityRepository<Item16> {
        final Map<Long, Item16> byId = new HashMap<>();

        /**
         * The repository has the fixed id 1.
         */
        public int getId() { return 1; }
        public Collection<Item16> findAll() { return byId.values(); }
        public Item16 findById(long id) { return byId.get(id); }
        /**
         * Type and category are ignored here, and every fighter is returned.
         */
        public Collection<Item16> findByType(byte type) { return byId.values(); }
        public Collection<Item16> findByCategory(byte category) { return byId.values(); }
    }

    @Test
    void aFightersRatingIsItsLevelAndOnlyPresentUnlockedFightersAreUnlocked() {
        Fighters fight = new Fighters();
        fight.byId.put(5L, fighter(42, false));
        fight.byId.put(6L, fighter(17, true));
        ProgressionQuery query = new DefaultProgressionQuery(fight);

        assertEquals(42, query.getLevelFor(5L));
        // The rating equals the level, 42.
        assertEquals(42, query.getRating(5L));
        // An id not in the fight gives level 0.
        assertEquals(0, query.getLevelFor(7L));
        assertTrue(query.isUnlocked(5L));
        // Fighter 6 is present but locked, and id 7 is absent, so neither counts as unlocked.
        assertFalse(query.isUnlocked(6L));
        assertFalse(query.isUnlocked(7L));
    }
}
