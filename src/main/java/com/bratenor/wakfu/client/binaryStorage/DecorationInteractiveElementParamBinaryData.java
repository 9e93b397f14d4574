/*
 * Reads a decoration interactive-element parameter: an int id followed by an int array of
 * decoration ids from readIntArray. reset zeroes the id and nulls the array, so getDecorationIds
 * returns null until accept has run. getValue returns the DECORATION_IE_PARAM type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class DecorationInteractiveElementParamBinaryData implements Accumulator
{
    protected int id;
    protected int[] decorationIds;
    
    public int getId() {
        return this.id;
    }
    
    public int[] getDecorationIds() {
        return this.decorationIds;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.decorationIds = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.decorationIds = reader.readIntArray();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.DECORATION_IE_PARAM.getId();
    }
}
