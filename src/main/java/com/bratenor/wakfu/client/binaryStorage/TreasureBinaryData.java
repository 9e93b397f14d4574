/*
 * Decodes a treasure record. After the id it reads the quantity bounds, a short rarity, the level
 * bounds, a duration, an interned icon name and a float drop chance, in that order. reset zeroes
 * every field and nulls the icon name so one instance can be refilled. getValue reports the
 * TREASURE type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class TreasureBinaryData implements Accumulator
{
    protected int id;
    protected int minQuantity;
    protected int maxQuantity;
    /**
     * Held as a short and read with getShort. In accept, this call must stay between the
     * maxQuantity and minLevel reads.
     */
    protected short rarity;
    protected int minLevel;
    protected int maxLevel;
    protected int duration;
    protected String iconName;
    protected float dropChance;
    
    public int getId() {
        return this.id;
    }
    
    public int getMinQuantity() {
        return this.minQuantity;
    }
    
    public int getMaxQuantity() {
        return this.maxQuantity;
    }
    
    public short getRarity() {
        return this.rarity;
    }
    
    public int getMinLevel() {
        return this.minLevel;
    }
    
    public int getMaxLevel() {
        return this.maxLevel;
    }
    
    public int getDuration() {
        return this.duration;
    }
    
    public String getIconName() {
        return this.iconName;
    }
    
    public float getDropChance() {
        return this.dropChance;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.minQuantity = 0;
        this.maxQuantity = 0;
        this.rarity = 0;
        this.minLevel = 0;
        this.maxLevel = 0;
        this.duration = 0;
        this.iconName = null;
        this.dropChance = 0.0f;
    }
    
    /**
     * Values are stored as read with no range checks, so minQuantity may exceed maxQuantity, or
     * minLevel may exceed maxLevel, if the stream says so.
     */
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.minQuantity = reader.getInt();
        this.maxQuantity = reader.getInt();
        this.rarity = reader.getShort();
        this.minLevel = reader.getInt();
        this.maxLevel = reader.getInt();
        this.duration = reader.getInt();
        // Interned so that equal icon names share one String instance.
        this.iconName = reader.readString().intern();
        this.dropChance = reader.getFloat();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.TREASURE.getId();
    }
}
