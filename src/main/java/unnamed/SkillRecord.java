/*
 * Plain holder for one skill entry: readFrom fills every field from a BinaryReader, and the
 * getters return them unchanged.
 */
package unnamed;

public class SkillRecord {
    protected int entryId;
    protected int damage;
    protected int defense;
    protected int accuracy;
    protected int evasion;
    protected int critical;
    protected int duration;
    protected int cooldown;
    protected int iconIndex;
    protected String label;
    protected int costA;
    protected int costB;
    protected int[] effectIds;
    protected int range;
    protected boolean hidden;

    public int getId() {
        return entryId;
    }

    public int getDamage() {
        return damage;
    }

    public int getDefense() {
        return defense;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public int getEvasion() {
        return evasion;
    }

    public int getCritical() {
        return critical;
    }

    public int getDuration() {
        return duration;
    }

    public int getCooldown() {
        return cooldown;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    public String getLabel() {
        return label;
    }

    public int getCostA() {
        return costA;
    }

    public int getCostB() {
        return costB;
    }

    /**
     * The stored array itself is returned, so a caller that changes it changes this record.
     */
    public int[] getEffectIds() {
        return effectIds;
    }

    public int getRange() {
        return range;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * The read order is the binary layout. It reads nine ints from entryId to iconIndex, then the
     * label string, costA and costB, the effect id array, range, and finally the hidden flag.
     * Moving any line shifts every field after it.
     */
    public void readFrom(BinaryReader rx) {
        entryId = rx.getInt();
        damage = rx.getInt();
        defense = rx.getInt();
        accuracy = rx.getInt();
        evasion = rx.getInt();
        critical = rx.getInt();
        duration = rx.getInt();
        cooldown = rx.getInt();
        iconIndex = rx.getInt();
        // The label is interned, so equal labels across records share one String instance.
        label = rx.readString().intern();
        costA = rx.getInt();
        costB = rx.getInt();
        effectIds = rx.readIntArray();
        range = rx.getInt();
        hidden = rx.readBoolean();
    }
}
