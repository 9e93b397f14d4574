/*
 * Decodes a zone id followed by an int array of buff ids, in that order. reset clears both, and
 * getValue reports the PROTECTOR_BUFF_LIST kind.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class ProtectorBuffListBinaryData implements Accumulator
{
    protected int zoneId;
    protected int[] buffIds;
    
    public int getZoneId() {
        return this.zoneId;
    }
    
    /**
     * Returns the stored array itself, so changes a caller makes to it are visible here.
     */
    public int[] getBuffIds() {
        return this.buffIds;
    }
    
    @Override
    public void reset() {
        this.zoneId = 0;
        this.buffIds = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.zoneId = reader.getInt();
        this.buffIds = reader.readIntArray();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.PROTECTOR_BUFF_LIST.getId();
    }
}
