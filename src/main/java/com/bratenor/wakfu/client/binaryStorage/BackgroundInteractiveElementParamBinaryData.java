/*
 * Decodes one background interactive-element parameter record from a BinaryReader. accept reads
 * three ints and a presence flag, then hands the same reader to a nested ChaosParamBinaryData to
 * read its fields, but only when the flag is set. reset restores the empty state, and getValue
 * reports the BinaryDataType id that tags this kind of record.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class BackgroundInteractiveElementParamBinaryData implements Accumulator
{
    protected int id;
    protected int paramId;
    protected int extraParamId;
    protected ChaosParamBinaryData chaosParam;
    
    public int getId() {
        return this.id;
    }
    
    public int getParamId() {
        return this.paramId;
    }
    
    public int getExtraParamId() {
        return this.extraParamId;
    }
    
    public ChaosParamBinaryData getChaosParam() {
        return this.chaosParam;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.paramId = 0;
        this.extraParamId = 0;
        this.chaosParam = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.paramId = reader.getInt();
        this.extraParamId = reader.getInt();
        // a non-zero byte marks that chaos parameters follow
        if (reader.get() != 0) {
            (this.chaosParam = new ChaosParamBinaryData()).accept(reader);
        }
        else {
            // Clearing the field here matters when an instance is filled more than once, so that a
            // chaos block from an earlier record does not survive a zero flag.
            this.chaosParam = null;
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.BACKGROUND_IE_PARAM.getId();
    }
}
