/*
 * Decodes a challenge loot list: an int id, then an int count followed by that many NumberedLabel
 * entries. Each entry is created and filled by its own read call on the same reader, so the
 * entries are consumed back to back. reset drops the array, and getValue returns the
 * CHALLENGE_LOOT_LIST type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.NumberedLabel;

public class ChallengeLootListBinaryData implements Accumulator
{
    protected int id;
    protected NumberedLabel[] lootEntries;
    
    public int getId() {
        return this.id;
    }
    
    public NumberedLabel[] getLootEntries() {
        return this.lootEntries;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.lootEntries = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        final int entryCount = reader.getInt();
        this.lootEntries = new NumberedLabel[entryCount];
        for (int i = 0; i < entryCount; ++i) {
            this.lootEntries[i] = new NumberedLabel();
            this.lootEntries[i].read(reader);
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.CHALLENGE_LOOT_LIST.getId();
    }
}
