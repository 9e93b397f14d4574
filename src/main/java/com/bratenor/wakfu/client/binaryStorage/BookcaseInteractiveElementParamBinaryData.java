/*
 * Reads a bookcase interactive-element parameter: an int id followed by a single byte level.
 * getLevel returns that level as a Java signed byte, so a stored value above 127 comes back
 * negative. reset zeroes both fields, and getValue returns the BOOKCASE_IE_PARAM type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class BookcaseInteractiveElementParamBinaryData implements Accumulator
{
    protected int id;
    protected byte level;
    
    public int getId() {
        return this.id;
    }
    
    public byte getLevel() {
        return this.level;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.level = 0;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.level = reader.get();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.BOOKCASE_IE_PARAM.getId();
    }
}
