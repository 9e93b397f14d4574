/*
 * Describes one entity on the board. The constructor fixes every field except the active flag and
 * the target. activate sets the flag and records a TravelLoadingInfo target, while setActive
 * changes only the flag. The Linkable methods expose the id, the cast source and a fixed maximum
 * count.
 */
package unnamed;

public class BoardEntity implements Linkable {

    private final int entityId;
    private final int typeId;
    private final Direction owner;
    /**
     * Holds the three counts passed to the constructor, in the order first, second, third.
     */
    private final int[] counts;
    private final short level;
    private final CastCriteria source;
    /**
     * active and target are the only fields that change after construction.
     */
    private boolean active;
    private TravelLoadingInfo target;
    private final int width;
    private final short spellKind;
    private final int duration;
    private final short cooldown;
    private final boolean stackable;
    private final short priority;
    private final boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getWidth() {
        return width;
    }

    public short getSpellKind() {
        return spellKind;
    }

    public int getDuration() {
        return duration;
    }

    public short getCooldown() {
        return cooldown;
    }

    public boolean isStackable() {
        return stackable;
    }

    public short getPriority() {
        return priority;
    }

    public BoardEntity(
            int entityId,
            int typeId,
            int firstCount,
            int secondCount,
            int thirdCount,
            short level,
            Direction owner,
            CastCriteria source,
            int width,
            short spellKind,
            int duration,
            short cooldown,
            boolean stackable,
            short priority,
            boolean enabled) {
        this.entityId = entityId;
        this.typeId = typeId;
        this.owner = owner;
        // getCounts returns this same array rather than a copy, so a caller that writes into it
        // changes the entity's counts.
        counts = new int[]{firstCount, secondCount, thirdCount};
        this.level = level;
        this.source = source;
        this.width = width;
        this.spellKind = spellKind;
        this.duration = duration;
        this.cooldown = cooldown;
        this.stackable = stackable;
        this.priority = priority;
        this.enabled = enabled;
    }

    public int[] getCounts() {
        return counts;
    }

    public short getLevel() {
        return level;
    }

    public Direction getOwner() {
        return owner;
    }

    @Override
    public int getId() {
        return entityId;
    }

    @Override
    public CastCriteria getSource() {
        return source;
    }

    @Override
    public short getMaxCount() {
        // This is always 100, whatever the entity's own fields hold.
        return 100;
    }

    /**
     * The only way to set target. Calling setActive(false) afterwards clears the flag but leaves
     * the last target in place.
     */
    public void activate(TravelLoadingInfo target) {
        active = true;
        this.target = target;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Reads the same flag as isActive, so an entity counts as consumed exactly while it is active.
     */
    public boolean isConsumed() {
        return active;
    }

    public TravelLoadingInfo getTarget() {
        return target;
    }
}
