/*
 * Holds one status effect record and fills it from a binary reader; the getters only return
 * fields. readFrom reads eleven values in a fixed order: four ints, a string, a float, three ints,
 * an int array and a boolean. That order must match the data's layout exactly.
 */
package unnamed;

public class StatusEffectData {
    protected int id;
    protected int castTime;
    protected int range;
    protected int cooldown;
    protected String label;
    protected float chance;
    protected int priority;
    protected int duration;
    protected int cost;
    protected int[] targets;
    protected boolean enabled;

    public int getId() {
        return id;
    }

    public int getCastTime() {
        return castTime;
    }

    public int getRange() {
        return range;
    }

    public int getCooldown() {
        return cooldown;
    }

    public String getLabel() {
        return label;
    }

    public float getChance() {
        return chance;
    }

    public int getPriority() {
        return priority;
    }

    public int getDuration() {
        return duration;
    }

    public int getCost() {
        return cost;
    }

    /**
     * Returns the stored array itself, so callers can change the targets held here.
     */
    public int[] getTargets() {
        return targets;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void readFrom(BinaryReader reader) {
        id = reader.getInt();
        castTime = reader.getInt();
        range = reader.getInt();
        cooldown = reader.getInt();
        // Interning makes equal labels share one String instance across records.
        label = reader.readString().intern();
        chance = reader.getFloat();
        priority = reader.getInt();
        duration = reader.getInt();
        cost = reader.getInt();
        targets = reader.readIntArray();
        enabled = reader.readBoolean();
    }

}
