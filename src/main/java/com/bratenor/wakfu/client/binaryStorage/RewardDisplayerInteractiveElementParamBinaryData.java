/*
 * Decodes a reward displayer parameter as an int id followed by an int array of reward ids. reset
 * clears both, and getValue reports the REWARD_DISPLAYER_IE_PARAM kind.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class RewardDisplayerInteractiveElementParamBinaryData implements Accumulator
{
    protected int paramId;
    protected int[] rewardIds;
    
    public int getId() {
        return this.paramId;
    }
    
    /**
     * Returns the stored array itself rather than a copy, so a caller that changes it changes what
     * later callers see.
     */
    public int[] getRewardIds() {
        return this.rewardIds;
    }
    
    @Override
    public void reset() {
        this.paramId = 0;
        this.rewardIds = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.paramId = reader.getInt();
        this.rewardIds = reader.readIntArray();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.REWARD_DISPLAYER_IE_PARAM.getId();
    }
}
