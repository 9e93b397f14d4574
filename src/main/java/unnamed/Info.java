package unnamed;

import java.util.HashMap;

/**
 * The difficulty of a scenario (ScenarioDefinition.getDifficulty), known only by its id: no file
 * names the difficulties, so there is one shared instance per id, made on first use.
 */
public final class Info {
    private static final HashMap<Byte, Info> BY_ID = new HashMap<Byte, Info>();

    private final byte id;

    private Info(final byte id) {
        this.id = id;
    }

    /**
     * Synchronized so two first calls for one id cannot make two instances. Entries are never
     * removed, and at most 256 exist, one per byte value.
     */
    public static synchronized Info fromId(final byte id) {
        Info info = BY_ID.get(id);
        if (info == null) {
            info = new Info(id);
            BY_ID.put(id, info);
        }
        return info;
    }

    public byte getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "Info{id=" + this.id + '}';
    }
}
