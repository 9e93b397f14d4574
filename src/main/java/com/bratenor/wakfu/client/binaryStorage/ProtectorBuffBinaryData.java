/*
 * Decodes one protector buff record (an id, a tier, a name, a kind byte and an int array) from a
 * BinaryReader in that order. reset clears the fields, and getValue reports the PROTECTOR_BUFF
 * kind.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class ProtectorBuffBinaryData implements Accumulator
{
    protected int buffId;
    protected int tier;
    protected String name;
    protected byte kind;
    protected int[] values;
    
    public int getBuffId() {
        return this.buffId;
    }
    
    public int getTier() {
        return this.tier;
    }
    
    public String getName() {
        return this.name;
    }
    
    public byte getKind() {
        return this.kind;
    }
    
    public int[] getValues() {
        return this.values;
    }
    
    @Override
    public void reset() {
        this.buffId = 0;
        this.tier = 0;
        this.name = null;
        this.kind = 0;
        this.values = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.buffId = reader.getInt();
        this.tier = reader.getInt();
        // The name is interned, so equal names across records share one String instance.
        this.name = reader.readString().intern();
        this.kind = reader.get();
        this.values = reader.readIntArray();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.PROTECTOR_BUFF.getId();
    }
}
