/*
 * Singleton registry that keeps one RoublardFightListener per fight id. register creates and
 * attaches a listener only the first time an id is seen; unregister and clear only drop map
 * entries and do not detach listeners from their fights.
 */
package unnamed;

public class FightListenerManager {
    public static final FightListenerManager INSTANCE = new FightListenerManager();

    private final LongMap<RoublardFightListener> listenersById = new LongMap<>();

    private FightListenerManager() {
    }

    public RoublardFightListener getListener(final long fightId) {
        return this.listenersById.get(fightId);
    }

    public void register(final CharacterData fight) {
        // Registering the same fight id again returns here, so a fight never gets a second
        // listener attached.
        if (this.listenersById.containsKey(fight.getId())) {
            return;
        }

        final RoublardFightListener listener = new RoublardFightListener();
        this.listenersById.put(fight.getId(), listener);
        fight.attachListener(listener);
    }

    public void unregister(final FightListenerKey fight) {
        // The key type differs from register's, so any object exposing the id can remove the
        // entry.
        this.listenersById.remove(fight.getId());
    }

    public void clear() {
        this.listenersById.clear();
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder().append("RoublardFightListenerManager").append("{}");
        return buffer.toString();
    }
}
