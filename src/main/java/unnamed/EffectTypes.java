package unnamed;

/**
 * The effect families that an effect id can belong to.
 */
public enum EffectTypes {
    ZONE_EFFECT(1),
    GUILD_EFFECT(2);

    /** The running form of each effect type, by effect type id. */
    public static final java.util.Map<Integer, TypedEffect> table = new java.util.HashMap<Integer, TypedEffect>();

    private final int id;

    EffectTypes(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * The family of the given id, or null when no family has it.
     */
    public static EffectTypes fromId(final int id) {
        for (final EffectTypes type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
