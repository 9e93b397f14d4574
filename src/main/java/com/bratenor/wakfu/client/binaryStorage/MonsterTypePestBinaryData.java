/*
 * Decodes a monster-type pest record of three ints read in order (typeId, pestLevel, pestValue)
 * and exposes them through getters. getId returns typeId, and reset sets all three to 0.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class MonsterTypePestBinaryData implements Accumulator
{
    protected int typeId;
    protected int pestLevel;
    protected int pestValue;

    @Override
    public final int getValue() {
        return BinaryDataType.MONSTER_TYPE_PEST.getId();
    }

    public int getId() {
        return typeId;
    }

    public int getPestLevel() {
        return pestLevel;
    }

    public int getPestValue() {
        return pestValue;
    }

    @Override
    public void reset() {
        this.typeId = 0;
        this.pestLevel = 0;
        this.pestValue = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        // All three are plain ints with no presence flag or count, so each record takes exactly
        // three getInt calls.
        this.typeId = reader.getInt();
        this.pestLevel = reader.getInt();
        this.pestValue = reader.getInt();
    }
}
