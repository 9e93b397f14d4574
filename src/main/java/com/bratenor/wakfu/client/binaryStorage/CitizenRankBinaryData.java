/*
 * Decodes a citizen rank record: accept reads the id, rank level and reward id ints, the interned
 * title and color strings, and an int array of rank ids. getRanks maps those ids one by one
 * through Target2.fromId into a new array on every call. Positions stay aligned, so rankIds[i]
 * becomes ranks[i].
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.Target2;

public class CitizenRankBinaryData implements Accumulator
{
    protected int id;
    protected int rankLevel;
    protected int rewardId;
    protected String title;
    protected String color;
    protected int[] rankIds;
    
    public int getId() {
        return this.id;
    }
    
    public int getRankLevel() {
        return this.rankLevel;
    }
    
    public int getRewardId() {
        return this.rewardId;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public String getColor() {
        return this.color;
    }
    
    public int[] getRankIds() {
        return this.rankIds;
    }
    
    /**
     * Call this only after accept: before accept, or after reset, rankIds is null and reading its
     * length throws NullPointerException. An empty rankIds gives an empty result.
     */
    public Target2[] getRanks() {
        final Target2[] ranks = new Target2[this.rankIds.length];
        for (int i = 0; i < this.rankIds.length; ++i) {
            ranks[i] = Target2.fromId(this.rankIds[i]);
        }
        return ranks;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.rankLevel = 0;
        this.rewardId = 0;
        this.title = null;
        this.color = null;
        this.rankIds = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.rankLevel = reader.getInt();
        this.rewardId = reader.getInt();
        this.title = reader.readString().intern();
        this.color = reader.readString().intern();
        this.rankIds = reader.readIntArray();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.CITIZEN_RANK.getId();
    }
}
