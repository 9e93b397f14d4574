/*
 * Reads a climate bonus list: an int list id followed by an int array of bonus ids, as returned by
 * readIntArray. reset zeroes the id and sets the array to null, so getBonusIds returns null until
 * accept runs. getValue returns the CLIMATE_BONUS_LIST type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class ClimateBonusListBinaryData implements Accumulator
{
    protected int listId;
    protected int[] bonusIds;
    
    public int getListId() {
        return this.listId;
    }
    
    public int[] getBonusIds() {
        return this.bonusIds;
    }
    
    @Override
    public void reset() {
        this.listId = 0;
        this.bonusIds = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.listId = reader.getInt();
        this.bonusIds = reader.readIntArray();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.CLIMATE_BONUS_LIST.getId();
    }
}
