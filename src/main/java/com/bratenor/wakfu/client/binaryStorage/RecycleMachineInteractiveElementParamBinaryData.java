/*
 * Decodes a recycle machine parameter: an id, an item limit and an optional nested
 * ChaosParamBinaryData. reset clears all three, and getValue reports the RECYCLE_MACHINE_IE_PARAM
 * kind.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class RecycleMachineInteractiveElementParamBinaryData implements Accumulator
{
    protected int paramId;
    protected int maxItems;
    protected ChaosParamBinaryData chaosParam;
    
    public int getId() {
        return this.paramId;
    }
    
    public int getMaxItems() {
        return this.maxItems;
    }
    
    public ChaosParamBinaryData getChaosParam() {
        return this.chaosParam;
    }
    
    @Override
    public void reset() {
        this.paramId = 0;
        this.maxItems = 0;
        this.chaosParam = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.paramId = reader.getInt();
        this.maxItems = reader.getInt();
        // A flag byte decides whether a nested chaos parameter follows. Any nonzero value makes a
        // new ChaosParamBinaryData read itself from the same reader. A value of 0 leaves the field
        // null, and nothing more is read.
        if (reader.get() != 0) {
            this.chaosParam = new ChaosParamBinaryData();
            this.chaosParam.accept(reader);
        }
        else {
            this.chaosParam = null;
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.RECYCLE_MACHINE_IE_PARAM.getId();
    }
}
