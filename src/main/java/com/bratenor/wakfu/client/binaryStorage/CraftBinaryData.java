/*
 * Reads a craft record: a craft id and a job id, a float success rate, and three boolean flags for
 * visible, unlocked and favorite, consumed from the BinaryReader in that order. reset sets the
 * ints to 0, the rate to 0.0f and every flag to false. getValue returns the CRAFT type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class CraftBinaryData implements Accumulator
{
    protected int craftId;
    protected int jobId;
    protected float successRate;
    protected boolean visible;
    protected boolean unlocked;
    protected boolean favorite;
    
    public int getCraftId() {
        return this.craftId;
    }
    
    public int getJobId() {
        return this.jobId;
    }
    
    public float getSuccessRate() {
        return this.successRate;
    }
    
    public boolean isVisible() {
        return this.visible;
    }
    
    public boolean isUnlocked() {
        return this.unlocked;
    }
    
    public boolean isFavorite() {
        return this.favorite;
    }
    
    @Override
    public void reset() {
        this.craftId = 0;
        this.jobId = 0;
        this.successRate = 0.0f;
        this.visible = false;
        this.unlocked = false;
        this.favorite = false;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.craftId = reader.getInt();
        this.jobId = reader.getInt();
        this.successRate = reader.getFloat();
        // The three flags are read one after another with the same call, so swapping any two lines
        // would silently assign one flag's value to another rather than fail.
        this.visible = reader.readBoolean();
        this.unlocked = reader.readBoolean();
        this.favorite = reader.readBoolean();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.CRAFT.getId();
    }
}
