/*
 * Holds an item set record: a short set id, an int bonus level, an array of item ids and a map
 * from int keys to int arrays. accept fills the map from a counted list of key and array pairs,
 * and reset drops all references.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.IntMap;

public class ItemSetBinaryData implements Accumulator
{
    protected short setId;
    protected int bonusLevel;
    protected int[] itemIds;
    protected IntMap<int[]> bonusesByCount;

    public short getSetId() {
        return this.setId;
    }

    public int getBonusLevel() {
        return this.bonusLevel;
    }

    public int[] getItemIds() {
        return this.itemIds;
    }

    public IntMap<int[]> getBonusesByCount() {
        return this.bonusesByCount;
    }

    @Override
    public void reset() {
        this.setId = 0;
        this.bonusLevel = 0;
        this.itemIds = null;
        this.bonusesByCount = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.setId = reader.getShort();
        this.bonusLevel = reader.getInt();
        this.itemIds = reader.readIntArray();
        // For a count of 2 the reader yields int key, int array, int key, int array; each array is
        // stored as read under its key.
        final int cnt0 = reader.getInt();
        this.bonusesByCount = new IntMap<int[]>(cnt0);
        for (int cnt = 0; cnt < cnt0; ++cnt) {
            final int key = reader.getInt();
            final int[] value = reader.readIntArray();
            this.bonusesByCount.put(key, value);
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.ITEM_SET.getId();
    }
}
