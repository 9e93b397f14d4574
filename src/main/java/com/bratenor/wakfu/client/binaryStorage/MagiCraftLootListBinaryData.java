/*
 * Decodes one loot list record: an int id, a type byte and a counted run of LevelWeight entries,
 * each of which reads itself from the shared BinaryReader.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.LevelWeight;

public class MagiCraftLootListBinaryData implements Accumulator
{
    protected int lootListId;
    protected byte lootType;
    protected LevelWeight[] lootEntries;

    @Override
    public final int getValue() {
        return BinaryDataType.MAGICRAFT_LOOT_LIST.getId();
    }

    public int getId() {
        return lootListId;
    }

    public byte getLootType() {
        return lootType;
    }

    public LevelWeight[] getLootEntries() {
        return lootEntries;
    }

    @Override
    public void reset() {
        this.lootListId = 0;
        this.lootType = 0;
        this.lootEntries = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.lootListId = reader.getInt();
        this.lootType = reader.get();
        // An int count comes before the entries and sizes the array exactly. A count of 2 gives
        // two LevelWeight objects read back to back, and 0 gives an empty array rather than the
        // null that reset leaves.
        final int lootEntries__ = reader.getInt();
        this.lootEntries = new LevelWeight[lootEntries__];
        for (int lootEntries_i = 0; lootEntries_i < lootEntries__; ++lootEntries_i) {
            (this.lootEntries[lootEntries_i] = new LevelWeight()).read(reader);
        }
    }
}
