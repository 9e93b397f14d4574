/*
 * Decodes one protector record: fourteen int stats and a short priority, a target-id array, three
 * count-prefixed lists of nested records, a position and three trailing ints. accept fills all
 * fields from a BinaryReader in one fixed order, and reset clears them. The getters expose the
 * result, and four of them forward to other getters. getValue reports the PROTECTOR kind from
 * BinaryDataType.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.BuffEntryData;
import unnamed.ElementData2;
import unnamed.ElementDataList;

public class ProtectorBinaryData implements Accumulator
{
    protected int protectorId;
    protected int level;
    protected int zoneId;
    protected int health;
    protected int maxHealth;
    protected int attack;
    protected int defense;
    protected int speed;
    protected int range;
    protected int radius;
    protected int cooldown;
    protected int duration;
    protected int cost;
    protected int delay;
    protected short priority;
    protected int[] targetIds;
    protected BuffEntryData[] rewards;
    protected ElementData2[] conditions;
    protected ElementDataList[] actions;
    protected int positionX;
    protected int positionY;
    protected short positionZ;
    protected int xp;
    protected int rank;
    protected int buffListId;
    
    public int getProtectorId() {
        return this.protectorId;
    }
    
    public int getLevel() {
        return this.level;
    }
    
    public int getZoneId() {
        return this.zoneId;
    }
    
    public int getHealth() {
        return this.health;
    }
    
    public int getMaxHealth() {
        return this.maxHealth;
    }
    
    public int getAttack() {
        return this.attack;
    }
    
    public int getDefense() {
        return this.defense;
    }
    
    public int getSpeed() {
        return this.speed;
    }
    
    public int getRange() {
        return this.range;
    }
    
    public int getRadius() {
        return this.radius;
    }
    
    public int getCooldown() {
        return this.cooldown;
    }
    
    public int getDuration() {
        return this.duration;
    }
    
    public int getCost() {
        return this.cost;
    }
    
    public int getDelay() {
        return this.delay;
    }
    
    public short getPriority() {
        return this.priority;
    }
    
    /**
     * Returns the stored array, not a copy. getSpellIds hands back this same array.
     */
    public int[] getTargetIds() {
        return this.targetIds;
    }
    
    public BuffEntryData[] getRewards() {
        return this.rewards;
    }
    
    public ElementData2[] getConditions() {
        return this.conditions;
    }
    
    public ElementDataList[] getActions() {
        return this.actions;
    }
    
    /**
     * The four getters below add no data of their own. Each calls another getter, so
     * getBuffEntries and getRewards, getSpellIds and getTargetIds, getElementRangeData and
     * getConditions, and getFilterRangeData and getActions always return the same reference.
     */
    public BuffEntryData[] getBuffEntries() {
        return this.getRewards();
    }

    public int[] getSpellIds() {
        return this.getTargetIds();
    }

    public ElementData2[] getElementRangeData() {
        return this.getConditions();
    }

    public ElementDataList[] getFilterRangeData() {
        return this.getActions();
    }

    public int getPositionX() {
        return this.positionX;
    }

    public int getPositionY() {
        return this.positionY;
    }

    public short getPositionZ() {
        return this.positionZ;
    }

    public int getXp() {
        return this.xp;
    }

    public int getRank() {
        return this.rank;
    }

    public int getBuffListId() {
        return this.buffListId;
    }

    /**
     * Zeroes every scalar and nulls the four arrays, so a reused instance keeps nothing from the
     * last protector.
     */
    @Override
    public void reset() {
        this.protectorId = 0;
        this.level = 0;
        this.zoneId = 0;
        this.health = 0;
        this.maxHealth = 0;
        this.attack = 0;
        this.defense = 0;
        this.speed = 0;
        this.range = 0;
        this.radius = 0;
        this.cooldown = 0;
        this.duration = 0;
        this.cost = 0;
        this.delay = 0;
        this.priority = 0;
        this.targetIds = null;
        this.rewards = null;
        this.conditions = null;
        this.actions = null;
        this.positionX = 0;
        this.positionY = 0;
        this.positionZ = 0;
        this.xp = 0;
        this.rank = 0;
        this.buffListId = 0;
    }
    
    /**
     * The read order is the record layout. Position, xp, rank and buffListId come after the three
     * nested lists, so any change in how a list is decoded shifts those trailing fields too.
     * Moving or dropping a read gives every later field the wrong value.
     */
    @Override
    public void accept(final BinaryReader reader) {
        this.protectorId = reader.getInt();
        this.level = reader.getInt();
        this.zoneId = reader.getInt();
        this.health = reader.getInt();
        this.maxHealth = reader.getInt();
        this.attack = reader.getInt();
        this.defense = reader.getInt();
        this.speed = reader.getInt();
        this.range = reader.getInt();
        this.radius = reader.getInt();
        this.cooldown = reader.getInt();
        this.duration = reader.getInt();
        this.cost = reader.getInt();
        this.delay = reader.getInt();
        this.priority = reader.getShort();
        // The target ids are read as one int array before any count-prefixed list.
        this.targetIds = reader.readIntArray();
        // Each list begins with an int count. For a count of 2, two elements are created, and each
        // reads its own contents before the next list's count is read. A count of 0 leaves an
        // empty array rather than null.
        int n = reader.getInt();
        this.rewards = new BuffEntryData[n];
        for (int i = 0; i < n; ++i) {
            this.rewards[i] = new BuffEntryData();
            this.rewards[i].readFrom(reader);
        }
        n = reader.getInt();
        this.conditions = new ElementData2[n];
        for (int i = 0; i < n; ++i) {
            this.conditions[i] = new ElementData2();
            this.conditions[i].read(reader);
        }
        n = reader.getInt();
        this.actions = new ElementDataList[n];
        for (int i = 0; i < n; ++i) {
            this.actions[i] = new ElementDataList();
            this.actions[i].read(reader);
        }
        this.positionX = reader.getInt();
        this.positionY = reader.getInt();
        // z is stored as a short while x and y are ints, and the width of each read has to match
        // the stored layout.
        this.positionZ = reader.getShort();
        this.xp = reader.getInt();
        this.rank = reader.getInt();
        this.buffListId = reader.getInt();
    }
    
    /**
     * Reports the PROTECTOR id from BinaryDataType as this record's kind.
     */
    @Override
    public final int getValue() {
        return BinaryDataType.PROTECTOR.getId();
    }
}
