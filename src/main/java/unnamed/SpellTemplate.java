package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A building definition of the haven world (the template a BuildingModel is built from). Each
 * definition made is known by its type id (getById), so a building read back from its short id
 * (BinarySerializer) finds its definition again. The constructor's arguments are named after
 * their only caller (ObstacleArea); no file says what the byte and the int after the level hold.
 */
public abstract class SpellTemplate {
    /**
     * Concurrent maps, so registrations and lookups may run on different threads at once. Keys are
     * boxed Short and Integer, so a lookup must use the same width (getById's short, getByLevel's
     * int) or it never matches.
     */
    private static final ConcurrentHashMap<Short, SpellTemplate> BY_ID = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Integer, SpellTemplate> BY_LEVEL = new ConcurrentHashMap<>();

    private final short id;
    private final short referenceId;
    private final int level;
    private final byte kind;
    private final int value;
    private final int cooldown;
    private final int maxCharges;
    private final boolean noElements;

    protected SpellTemplate(final short id, final short referenceId, final int level, final byte kind, final int value, final int cooldown, final int maxCharges, final boolean noElements) {
        this.id = id;
        this.referenceId = referenceId;
        this.level = level;
        this.kind = kind;
        this.value = value;
        this.cooldown = cooldown;
        this.maxCharges = maxCharges;
        this.noElements = noElements;
        // Every definition registers itself here and is never removed. A later definition with the
        // same id replaces the earlier entry.
        BY_ID.put(id, this);
        // Levels are keyed on their own: two definitions of one level leave only the last one
        // findable through getByLevel.
        BY_LEVEL.put(level, this);
    }

    /** The definition made last with this type id, or null. */
    public static SpellTemplate getById(final short typeId) {
        return BY_ID.get(typeId);
    }

    /** The definition made last with this level, the id the building tools' placement requests carry, or null. */
    public static SpellTemplate getByLevel(final int level) {
        return BY_LEVEL.get(level);
    }

    public short getTypeId() {
        return this.id;
    }

    /** The id of the catalog entry the definition comes from (its second constructor argument). */
    public short getReferenceId() {
        return this.referenceId;
    }

    public int getLevel() {
        return this.level;
    }

    public byte getKind() {
        return this.kind;
    }

    public int getValue() {
        return this.value;
    }

    public int getCooldown() {
        return this.cooldown;
    }

    public int getMaxCharges() {
        return this.maxCharges;
    }

    /** The range of slot groups the item goes in (ItemSlotRegistry.getByRange): its kind. */
    public int getRange() {
        // The kind byte widened to int: a negative kind gives a negative range, e.g. (byte) -1
        // gives -1.
        return this.kind;
    }

    /** A definition without elements: its buildings hold none (their element map starts empty and small). */
    public boolean hasNoElements() {
        return this.noElements;
    }

    /** A decoration: a definition whose buildings hold no elements (hasNoElements). */
    public boolean isDeco() {
        // Reads the same flag as hasNoElements, so the two always agree.
        return this.noElements;
    }

    public abstract int scale(int delta);

    public abstract boolean isValidTarget(int targetId);

    public abstract int[] getTargets();

    public abstract boolean canCast();

    public abstract boolean isReady();

    public abstract boolean canTarget(Acceptor<BuildingDefinition> acceptor);
}
