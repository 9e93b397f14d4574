/*
 * Decodes a nation rank record: an int id, a float ratio, a name string and an int value, read in
 * that order. reset returns them to 0, 0.0f, null and 0.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class NationRankBinaryData implements Accumulator
{
    protected int rankId;
    protected float rankRatio;
    protected String rankName;
    protected int rankValue;

    @Override
    public final int getValue() {
        return BinaryDataType.NATION_RANK.getId();
    }

    public int getId() {
        return rankId;
    }

    public float getRankRatio() {
        return rankRatio;
    }

    public String getRankName() {
        return rankName;
    }

    public int getRankValue() {
        return rankValue;
    }

    @Override
    public void reset() {
        this.rankId = 0;
        this.rankRatio = 0.0f;
        this.rankName = null;
        this.rankValue = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.rankId = reader.getInt();
        this.rankRatio = reader.getFloat();
        // The name is read between the ratio and rankValue, so rankValue comes from the bytes
        // after the string. intern() makes equal rank names share one instance.
        this.rankName = reader.readString().intern();
        this.rankValue = reader.getInt();
    }
}
