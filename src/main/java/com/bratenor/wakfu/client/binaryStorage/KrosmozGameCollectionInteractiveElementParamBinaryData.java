/*
 * Holds a collection parameter record of an int id and one byte value, read in that order by
 * accept.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class KrosmozGameCollectionInteractiveElementParamBinaryData implements Accumulator
{
    protected int id;
    protected byte value;

    public int getId() {
        return this.id;
    }

    public byte getParamValue() {
        return this.value;
    }

    /**
     * Alias of getParamValue; both return the byte field named value.
     */
    public byte getGameId() {
        return this.getParamValue();
    }

    @Override
    public void reset() {
        this.id = 0;
        this.value = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.value = reader.get();
    }

    /**
     * Despite its name this returns the data type id, not the stored value field.
     */
    @Override
    public final int getValue() {
        return BinaryDataType.KROSMOZ_GAME_COLLECTION_IE_PARAM.getId();
    }
}
