/*
 * Holds one pet record decoded from binary storage: scalar stats, two timestamps and appearance
 * values, followed by seven lists of nested records and ids. accept fills every field from a
 * BinaryReader in one fixed sequence, and reset empties them again. getValue reports the record
 * kind through BinaryDataType. The getters only hand back what the last accept stored, so they
 * return defaults until accept has run.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.AppearanceData;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.BonusData;
import unnamed.BytePairData;
import unnamed.EffectData;
import unnamed.KeyValuePair;
import unnamed.ReadableState;

public class PetBinaryData implements Accumulator
{
    protected int petId;
    protected int level;
    protected int tier;
    protected int experience;
    protected int happiness;
    protected int hunger;
    protected long birthTime;
    protected long lastFedTime;
    protected byte mood;
    protected short age;
    protected short skinId;
    protected byte color;
    /**
     * The array fields stay null until accept runs. accept always replaces the six loop-built
     * arrays with fresh ones, which are empty when their count is zero.
     */
    protected BytePairData[] equipment;
    protected KeyValuePair[] skills;
    protected ReadableState[] behaviors;
    protected EffectData[] effects;
    protected int[] statIds;
    protected AppearanceData[] appearances;
    protected BonusData[] bonuses;
    
    public int getId() {
        return this.petId;
    }
    
    public int getLevel() {
        return this.level;
    }
    
    public int getTier() {
        return this.tier;
    }
    
    public int getExperience() {
        return this.experience;
    }
    
    public int getHappiness() {
        return this.happiness;
    }
    
    public int getHunger() {
        return this.hunger;
    }
    
    public long getBirthTime() {
        return this.birthTime;
    }
    
    public long getLastFedTime() {
        return this.lastFedTime;
    }
    
    public byte getMood() {
        return this.mood;
    }
    
    public short getAge() {
        return this.age;
    }
    
    public short getSkinId() {
        return this.skinId;
    }
    
    public byte getColor() {
        return this.color;
    }
    
    /**
     * Returns the stored array itself, not a copy, so a change a caller makes to its slots is seen
     * by every later caller.
     */
    public BytePairData[] getEquipment() {
        return this.equipment;
    }
    
    public KeyValuePair[] getSkills() {
        return this.skills;
    }
    
    public ReadableState[] getBehaviors() {
        return this.behaviors;
    }
    
    public EffectData[] getEffects() {
        return this.effects;
    }
    
    public int[] getStatIds() {
        return this.statIds;
    }
    
    public AppearanceData[] getAppearances() {
        return this.appearances;
    }
    
    public BonusData[] getBonuses() {
        return this.bonuses;
    }
    
    /**
     * Puts every field back to zero or null, the same state as a new instance, so a reused object
     * carries nothing over from the previous pet.
     */
    @Override
    public void reset() {
        this.petId = 0;
        this.level = 0;
        this.tier = 0;
        this.experience = 0;
        this.happiness = 0;
        this.hunger = 0;
        this.birthTime = 0L;
        this.lastFedTime = 0L;
        this.mood = 0;
        this.age = 0;
        this.skinId = 0;
        this.color = 0;
        this.equipment = null;
        this.skills = null;
        this.behaviors = null;
        this.effects = null;
        this.statIds = null;
        this.appearances = null;
        this.bonuses = null;
    }
    
    /**
     * Reads the record in field order: twelve scalars, then a count-prefixed list for each nested
     * type, with the stat ids read as a plain int array between the effects and the appearances.
     * The order must match the layout the data was written in, because moving or dropping a read
     * gives every later field the wrong value.
     */
    @Override
    public void accept(final BinaryReader reader) {
        this.petId = reader.getInt();
        this.level = reader.getInt();
        this.tier = reader.getInt();
        this.experience = reader.getInt();
        this.happiness = reader.getInt();
        this.hunger = reader.getInt();
        this.birthTime = reader.getLong();
        this.lastFedTime = reader.getLong();
        this.mood = reader.get();
        this.age = reader.getShort();
        this.skinId = reader.getShort();
        this.color = reader.get();
        // Each list starts with an int count. For a count of 3 the array gets three new elements,
        // and each reads its own contents from the same reader before the next count is read. A
        // count of 0 yields an empty array, and a negative count makes the allocation throw
        // NegativeArraySizeException.
        int n = reader.getInt();
        this.equipment = new BytePairData[n];
        for (int i = 0; i < n; ++i) {
            this.equipment[i] = new BytePairData();
            this.equipment[i].read(reader);
        }
        n = reader.getInt();
        this.skills = new KeyValuePair[n];
        for (int i = 0; i < n; ++i) {
            this.skills[i] = new KeyValuePair();
            this.skills[i].read(reader);
        }
        n = reader.getInt();
        this.behaviors = new ReadableState[n];
        for (int i = 0; i < n; ++i) {
            // Behaviors are filled through readFrom rather than read, unlike the other nested
            // types in this record.
            this.behaviors[i] = new ReadableState();
            this.behaviors[i].readFrom(reader);
        }
        n = reader.getInt();
        this.effects = new EffectData[n];
        for (int i = 0; i < n; ++i) {
            this.effects[i] = new EffectData();
            this.effects[i].read(reader);
        }
        // Stat ids have no loop of their own: readIntArray supplies the whole array, so no
        // separate count is read here.
        this.statIds = reader.readIntArray();
        n = reader.getInt();
        this.appearances = new AppearanceData[n];
        for (int i = 0; i < n; ++i) {
            this.appearances[i] = new AppearanceData();
            this.appearances[i].read(reader);
        }
        n = reader.getInt();
        this.bonuses = new BonusData[n];
        for (int i = 0; i < n; ++i) {
            this.bonuses[i] = new BonusData();
            this.bonuses[i].read(reader);
        }
    }
    
    /**
     * Returns the id of the PET constant, which is the value this accumulator reports for its
     * record kind.
     */
    @Override
    public final int getValue() {
        return BinaryDataType.PET.getId();
    }
}
