/*
 * Decodes a secret record as an int id and two shorts, an unlock level and then an unlock cost,
 * read in that order. reset zeroes all three, and getValue reports the SECRET kind.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class SecretBinaryData implements Accumulator
{
    protected int secretId;
    protected short unlockLevel;
    protected short unlockCost;
    
    public int getId() {
        return this.secretId;
    }
    
    public short getUnlockLevel() {
        return this.unlockLevel;
    }
    
    public short getUnlockCost() {
        return this.unlockCost;
    }
    
    @Override
    public void reset() {
        this.secretId = 0;
        this.unlockLevel = 0;
        this.unlockCost = 0;
    }
    
    /**
     * The two shorts must be read in this order, because swapping them would exchange the level
     * and cost values.
     */
    @Override
    public void accept(final BinaryReader reader) {
        this.secretId = reader.getInt();
        this.unlockLevel = reader.getShort();
        this.unlockCost = reader.getShort();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.SECRET.getId();
    }
}
