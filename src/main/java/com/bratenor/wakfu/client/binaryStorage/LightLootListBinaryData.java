/*
 * Holds a loot list record: an int id followed by a counted array of LightLootEntry items, each of
 * which reads its own data from the shared reader.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.LightLootEntry;

public class LightLootListBinaryData implements Accumulator
{
    protected int id;
    protected LightLootEntry[] lootEntries;

    public int getId() {
        return this.id;
    }

    public LightLootEntry[] getLootEntries() {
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
        // A count of 0 yields an empty array, while reset leaves null, so callers can tell a
        // cleared record from an empty list.
        final int cnt0 = reader.getInt();
        this.lootEntries = new LightLootEntry[cnt0];
        for (int cnt = 0; cnt < cnt0; ++cnt) {
            (this.lootEntries[cnt] = new LightLootEntry()).readFrom(reader);
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.LIGHT_LOOT_LIST.getId();
    }
}
