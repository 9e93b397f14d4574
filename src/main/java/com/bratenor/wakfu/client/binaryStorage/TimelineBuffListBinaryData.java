/*
 * Decodes a timeline buff list record: the id, delay and priority as ints, a looping flag, then an
 * int array of buff ids taken in one reader call. reset restores the defaults and a null array so
 * the instance can be refilled. getValue reports the TIMELINE_BUFF_LIST type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class TimelineBuffListBinaryData implements Accumulator
{
    protected int id;
    protected int delay;
    protected int priority;
    protected boolean looping;
    protected int[] buffIds;
    
    public int getId() {
        return this.id;
    }
    
    public int getDelay() {
        return this.delay;
    }
    
    public int getPriority() {
        return this.priority;
    }
    
    public boolean isLooping() {
        return this.looping;
    }
    
    public int[] getBuffIds() {
        return this.buffIds;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.delay = 0;
        this.priority = 0;
        this.looping = false;
        // Null marks an unfilled instance only. After accept, the field holds whatever
        // readIntArray returns.
        this.buffIds = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.delay = reader.getInt();
        this.priority = reader.getInt();
        this.looping = reader.readBoolean();
        // The array is the last value of the record, and its length encoding is left entirely to
        // the reader.
        this.buffIds = reader.readIntArray();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.TIMELINE_BUFF_LIST.getId();
    }
}
