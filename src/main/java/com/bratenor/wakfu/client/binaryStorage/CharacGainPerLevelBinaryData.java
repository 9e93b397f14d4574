/*
 * Reads per-level characteristic gains: a short level step, then an int count and that many pairs
 * of a byte key and a float gain. The pairs are put into a ByteFloatMap sized to the count. For
 * example, a count of 2 followed by (1, 0.5) and (3, 2.0) puts those two pairs. reset drops the
 * map.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.ByteFloatMap;

public class CharacGainPerLevelBinaryData implements Accumulator
{
    protected short levelStep;
    protected ByteFloatMap gains;
    
    public short getLevelStep() {
        return this.levelStep;
    }
    
    public ByteFloatMap getGains() {
        return this.gains;
    }
    
    @Override
    public void reset() {
        this.levelStep = 0;
        this.gains = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.levelStep = reader.getShort();
        final int gainCount = reader.getInt();
        this.gains = new ByteFloatMap(gainCount);
        for (int i = 0; i < gainCount; ++i) {
            final byte level = reader.get();
            final float gain = reader.getFloat();
            this.gains.put(level, gain);
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.CHARAC_GAIN_PER_LEVEL.getId();
    }
}
