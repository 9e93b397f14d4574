/*
 * Decodes a nation colors record of an int id followed by a colour string. getValue reports
 * NATION_COLORS, and reset returns the fields to 0 and null.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class NationColorsBinaryData implements Accumulator
{
    protected int colorsId;
    protected String color;

    @Override
    public final int getValue() {
        return BinaryDataType.NATION_COLORS.getId();
    }

    public int getId() {
        return colorsId;
    }

    public String getColor() {
        return color;
    }

    @Override
    public void reset() {
        this.colorsId = 0;
        this.color = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.colorsId = reader.getInt();
        // intern() lets equal colour strings from many records share one instance.
        this.color = reader.readString().intern();
    }
}
