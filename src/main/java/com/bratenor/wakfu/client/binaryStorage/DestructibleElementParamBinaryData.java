/*
 * Decodes a destructible element parameter: accept reads seven ints (id, hit points, armor,
 * resistance, respawn delay, damage and repair time), then an int array of linked ids, all from
 * one BinaryReader in that order. reset returns each int to zero and the array to null, and
 * getValue returns the DESTRUCTIBLE_IE_PARAM type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class DestructibleElementParamBinaryData implements Accumulator
{
    protected int id;
    protected int hitPoints;
    protected int armor;
    protected int resistance;
    protected int respawnDelay;
    protected int damage;
    protected int repairTime;
    protected int[] linkedIds;
    
    public int getId() {
        return this.id;
    }
    
    public int getHitPoints() {
        return this.hitPoints;
    }
    
    public int getArmor() {
        return this.armor;
    }
    
    public int getResistance() {
        return this.resistance;
    }
    
    public int getRespawnDelay() {
        return this.respawnDelay;
    }
    
    public int getDamage() {
        return this.damage;
    }
    
    public int getRepairTime() {
        return this.repairTime;
    }
    
    public int[] getLinkedIds() {
        return this.linkedIds;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.hitPoints = 0;
        this.armor = 0;
        this.resistance = 0;
        this.respawnDelay = 0;
        this.damage = 0;
        this.repairTime = 0;
        this.linkedIds = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        // The seven ints are read with identical calls, so the stream gives no check on their
        // order. Moving any line would, for example, load armor into hitPoints with no error.
        this.hitPoints = reader.getInt();
        this.armor = reader.getInt();
        this.resistance = reader.getInt();
        this.respawnDelay = reader.getInt();
        this.damage = reader.getInt();
        this.repairTime = reader.getInt();
        this.linkedIds = reader.readIntArray();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.DESTRUCTIBLE_IE_PARAM.getId();
    }
}
