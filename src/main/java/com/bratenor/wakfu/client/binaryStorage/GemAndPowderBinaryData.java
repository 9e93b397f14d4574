/*
 * Holds a single int id read from a BinaryReader. reset sets it to 0, and getValue reports the
 * GEM_AND_POWDER type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class GemAndPowderBinaryData implements Accumulator {
    protected int id;

    public int getId() {
        return this.id;
    }

    @Override
    public void reset() {
        this.id = 0;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.GEM_AND_POWDER.getId();
    }
}
