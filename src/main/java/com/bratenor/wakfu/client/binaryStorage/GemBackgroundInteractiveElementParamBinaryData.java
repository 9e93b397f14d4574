/*
 * Decodes a gem background element's parameters into a reusable record. reset clears the id,
 * background id and gem ids, and getValue reports GEM_BACKGROUND_IE_PARAM.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

/**
 * Gem background parameters: id, background id, then the gem id array from readInts.
 */
public class GemBackgroundInteractiveElementParamBinaryData implements Accumulator {
    protected int id;
    protected int backgroundId;
    protected int[] gemIds;

    public int getId() {
        return this.id;
    }

    public int getBackgroundId() {
        return this.backgroundId;
    }

    public int[] getGemIds() {
        return this.gemIds;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.backgroundId = 0;
        this.gemIds = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        this.backgroundId = reader.getInt();
        // The array from readInts is stored and handed out by getGemIds as is, so callers share it
        // with this record.
        this.gemIds = reader.readInts();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.GEM_BACKGROUND_IE_PARAM.getId();
    }
}
