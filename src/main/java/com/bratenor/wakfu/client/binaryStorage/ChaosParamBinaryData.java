/*
 * Holds a chaos type byte and an int value, which BackgroundInteractiveElementParamBinaryData and
 * CraftInteractiveElementParamBinaryData read inline after their presence flag. It carries no type
 * id of its own, so getValue throws UnsupportedOperationException instead of returning one.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryReader;

public class ChaosParamBinaryData implements Accumulator
{
    protected byte chaosType;
    protected int chaosValue;
    
    public byte getChaosType() {
        return this.chaosType;
    }
    
    public int getChaosValue() {
        return this.chaosValue;
    }
    
    @Override
    public void reset() {
        this.chaosType = 0;
        this.chaosValue = 0;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.chaosType = reader.get();
        this.chaosValue = reader.getInt();
    }
    
    @Override
    public final int getValue() {
        throw new UnsupportedOperationException();
    }
}
