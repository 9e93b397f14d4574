package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The players shown around the local one, by layer (0: the world it stands in) and by id: what
 * was last broadcast of each (its cell, team, event, name and sound). A player whose state is
 * reset stays known with no event until the next broadcast.
 */
public final class Players {
    private static final Players INSTANCE = new Players();

    /** What was last broadcast of one player; a reset state has no event. */
    static final class PlayerState {
        int x;
        int y;
        short z;
        byte team;
        EventType event;
        String name;
        Sound sound;
    }

    /**
     * Layer id to player id to last state; a layer's map is made on first use and is not removed,
     * even when it is empty.
     */
    private final Map<Integer, Map<Long, PlayerState>> layers = new HashMap<Integer, Map<Long, PlayerState>>();

    private Target target;

    /**
     * The map the players are shown on (an instance's ChainedEffect), null for none. Kept as an
     * Object so that the players do not wait on the map view's types.
     */
    private Object map;

    private Players() {
    }

    public static Players getInstance() {
        return INSTANCE;
    }

    /** Resets the player's state: it stays known, with no event, until the next broadcast. */
    public synchronized void setState(final int layer, final long id) {
        // A fresh state replaces any broadcast one: cell 0,0,0, team 0, and a null event, name and
        // sound.
        this.layer(layer).put(id, new PlayerState());
    }

    /**
     * Points the local player at a place (a scenario's point): its cell, world and what asked for
     * it; it stays until cleared or replaced.
     */
    public synchronized void setTarget(final int x, final int y, final short z, final short worldId, final Object source) {
        // A new Target each time, and its fields are final, so one read through getTarget never
        // changes under its holder.
        this.target = new Target(x, y, z, worldId, source);
    }

    /**
     * The players are shown on that map (an instance's map entry applies its map to them); it
     * replaces the one before, null for none.
     */
    public synchronized void apply(final Object map) {
        this.map = map;
    }

    /** The local player is pointed at nothing any more. */
    public synchronized void clearTarget() {
        this.target = null;
    }

    /** Where the local player is pointed at; null when nowhere. */
    public synchronized Target getTarget() {
        return this.target;
    }

    /** A place the local player is pointed at. */
    public static final class Target {
        public final int x;
        public final int y;
        public final short z;
        public final short worldId;
        public final Object source;

        Target(final int x, final int y, final short z, final short worldId, final Object source) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.worldId = worldId;
            this.source = source;
        }
    }

    public synchronized void remove(final int layer, final long id) {
        // Removing from an unknown layer does nothing and creates no layer map.
        final Map<Long, PlayerState> states = this.layers.get(layer);
        if (states != null) {
            states.remove(id);
        }
    }

    /** Takes in what the broadcaster sends of a player (Broadcaster.broadcast). */
    synchronized void onBroadcast(final long id, final int layer, final int x, final int y, final short z, final byte team, final EventType event, final String name, final Sound sound) {
        // A new state each time; nothing from the previous broadcast of this player is kept.
        final PlayerState state = new PlayerState();
        state.x = x;
        state.y = y;
        state.z = z;
        state.team = team;
        state.event = event;
        state.name = name;
        state.sound = sound;
        this.layer(layer).put(id, state);
    }

    private Map<Long, PlayerState> layer(final int layer) {
        // Every caller holds the instance lock, so computeIfAbsent on the plain HashMap is never
        // run by two threads at once.
        return this.layers.computeIfAbsent(layer, k -> new HashMap<Long, PlayerState>());
    }
}
