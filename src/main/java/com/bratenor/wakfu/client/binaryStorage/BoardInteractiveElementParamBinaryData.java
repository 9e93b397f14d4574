/*
 * Holds a board interactive-element parameter that carries only an id: accept reads one int from
 * the BinaryReader, reset zeroes it, and getValue returns the BOARD_IE_PARAM type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class BoardInteractiveElementParamBinaryData implements Accumulator
{
    protected int id;
    
    public int getId() {
        return this.id;
    }
    
    @Override
    public void reset() {
        this.id = 0;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.BOARD_IE_PARAM.getId();
    }
}
