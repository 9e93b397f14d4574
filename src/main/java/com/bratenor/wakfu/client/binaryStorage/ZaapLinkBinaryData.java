/*
 * Decodes a zaap link record as four ints read in order: its id, start, end and cost. reset zeroes
 * them for reuse, and getValue reports the ZAAP_LINK type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class ZaapLinkBinaryData implements Accumulator
{
    protected int id;
    protected int start;
    protected int end;
    protected int cost;
    
    public int getId() {
        return this.id;
    }
    
    public int getStart() {
        return this.start;
    }
    
    public int getEnd() {
        return this.end;
    }
    
    public int getCost() {
        return this.cost;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.start = 0;
        this.end = 0;
        this.cost = 0;
    }
    
    /**
     * The four ints are stored exactly as read, with no check on how start, end or cost relate to
     * each other.
     */
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.start = reader.getInt();
        this.end = reader.getInt();
        this.cost = reader.getInt();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.ZAAP_LINK.getId();
    }
}
