/*
 * Reads ground cell data: an id, then two counted key-value tables. Cell types have int keys and
 * short values and go into a CompactingBuffer. Cell flags have short keys and short values and go
 * into a ShortShortMap. getPrimaryMap and getSecondaryMap return the same two objects as
 * getCellTypes and getCellFlags. reset drops both tables, and getValue reports GROUND.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CompactingBuffer;
import unnamed.ShortShortMap;

public class GroundBinaryData implements Accumulator {
    protected int id;
    protected CompactingBuffer cellTypes;
    protected ShortShortMap cellFlags;

    public int getId() {
        return this.id;
    }

    public CompactingBuffer getCellTypes() {
        return this.cellTypes;
    }

    public ShortShortMap getCellFlags() {
        return this.cellFlags;
    }

    public CompactingBuffer getPrimaryMap() {
        return this.getCellTypes();
    }

    public ShortShortMap getSecondaryMap() {
        return this.getCellFlags();
    }

    @Override
    public void reset() {
        this.id = 0;
        this.cellTypes = null;
        this.cellFlags = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        // Each table is preceded by its entry count, which also sizes its container. A count of 2
        // reads key, value, key, value.
        int length = reader.getInt();
        this.cellTypes = new CompactingBuffer(length);
        for (int i = 0; i < length; ++i) {
            final int key = reader.getInt();
            final short value = reader.getShort();
            this.cellTypes.put(key, value);
        }
        length = reader.getInt();
        this.cellFlags = new ShortShortMap(length);
        for (int i = 0; i < length; ++i) {
            // Keys here are shorts, unlike the int keys of the first table, so the two loops read
            // different entry layouts.
            final short key2 = reader.getShort();
            final short value2 = reader.getShort();
            this.cellFlags.put(key2, value2);
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.GROUND.getId();
    }
}
