/*
 * Reads a censored text entry: accept fills the id, a censored flag, the start and end offsets and
 * the interned text from a BinaryReader, in that order. reset returns these to zero, false and
 * null, and getValue returns the CENSORED_ENTRY type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class CensoredEntryBinaryData implements Accumulator
{
    protected int id;
    protected boolean censored;
    protected int startOffset;
    protected int endOffset;
    protected String text;
    
    public int getId() {
        return this.id;
    }
    
    public boolean isCensored() {
        return this.censored;
    }
    
    public int getStartOffset() {
        return this.startOffset;
    }
    
    public int getEndOffset() {
        return this.endOffset;
    }
    
    public String getText() {
        return this.text;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.censored = false;
        this.startOffset = 0;
        this.endOffset = 0;
        this.text = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.censored = reader.readBoolean();
        this.startOffset = reader.getInt();
        this.endOffset = reader.getInt();
        // The offsets are kept as read, with no range check against the length of text, so a
        // caller slicing text with them must bound them itself.
        this.text = reader.readString().intern();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.CENSORED_ENTRY.getId();
    }
}
