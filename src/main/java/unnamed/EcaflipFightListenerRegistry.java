/*
 * Singleton that keeps one fight listener per character id: register creates a listener and
 * attaches it to the character, getListener looks one up, and unregister or clear drop map
 * entries.
 */
package unnamed;

public class EcaflipFightListenerRegistry {

    public static final EcaflipFightListenerRegistry INSTANCE = new EcaflipFightListenerRegistry();

    private final LongMap<EcaflipFightListener> fightListeners;

    private EcaflipFightListenerRegistry() {
        fightListeners = new LongMap<>();
    }

    public EcaflipFightListener getListener(final long tombId) {
        return fightListeners.get(tombId);
    }

    public void register(final CharacterData character) {
        // Skipping known ids keeps a second listener from being attached to the same character.
        if (fightListeners.containsKey(character.getId()))
            return;

        final EcaflipFightListener listener = new EcaflipFightListener(character);
        fightListeners.put(character.getId(), listener);
        character.addListener(listener);
    }

    public void unregister(final FightListenerKey key) {
        // Removes by the key's id, so it matches only when that equals the character id used in
        // register.
        fightListeners.remove(key.getId());
    }

    public void clear() {
        fightListeners.clear();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("EcaflipFightListenerManager");
        sb.append("{}");
        return sb.toString();
    }
}
