/*
 * Reads a bag definition record: accept pulls the id, slot count, capacity and list of item ids
 * from a BinaryReader in exactly that order, which must match the stored layout. reset puts every
 * field back to zero or null, and getValue returns the BAGS type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class BagsBinaryData implements Accumulator
{
    protected int id;
    protected short slotCount;
    protected int capacity;
    protected int[] bagItemIds;
    
    public int getId() {
        return this.id;
    }
    
    public short getSlotCount() {
        return this.slotCount;
    }
    
    public int getCapacity() {
        return this.capacity;
    }
    
    public int[] getBagItemIds() {
        return this.bagItemIds;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.slotCount = 0;
        this.capacity = 0;
        this.bagItemIds = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.slotCount = reader.getShort();
        this.capacity = reader.getInt();
        // bagItemIds is null before the first accept and after reset, so callers of getBagItemIds
        // must check for null.
        this.bagItemIds = reader.readIntArray();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.BAGS.getId();
    }
}
