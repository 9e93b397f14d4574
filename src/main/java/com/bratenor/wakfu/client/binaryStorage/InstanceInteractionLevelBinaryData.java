/*
 * Holds an interaction level record of four ints: id, minimum level, maximum level and reward
 * level. accept reads them in order and reset zeroes them.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class InstanceInteractionLevelBinaryData implements Accumulator
{
    protected int id;
    protected int minLevel;
    protected int maxLevel;
    protected int rewardLevel;

    public int getId() {
        return this.id;
    }

    public int getMinLevel() {
        return this.minLevel;
    }

    public int getMaxLevel() {
        return this.maxLevel;
    }

    public int getRewardLevel() {
        return this.rewardLevel;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.minLevel = 0;
        this.maxLevel = 0;
        this.rewardLevel = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        // Values are stored exactly as read; accept does not compare or clamp the levels.
        this.id = reader.getInt();
        this.minLevel = reader.getInt();
        this.maxLevel = reader.getInt();
        this.rewardLevel = reader.getInt();
    }

    /**
     * Returns the INSTANCE_INTERACTION_LEVEL type id, the same for every instance, not any field
     * of the record.
     */
    @Override
    public final int getValue() {
        return BinaryDataType.INSTANCE_INTERACTION_LEVEL.getId();
    }
}
