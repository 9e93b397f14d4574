/*
 * Holds a figure record of four ints: id, year, figure type and points. accept reads them in that
 * order, reset zeroes them, and getValue returns the KROSMOZ_FIGURE type id rather than any field.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class KrosmozFigureBinaryData implements Accumulator
{
    protected int id;
    protected int year;
    protected int figureType;
    protected int points;

    public int getId() {
        return this.id;
    }

    public int getYear() {
        return this.year;
    }

    public int getFigureType() {
        return this.figureType;
    }

    public int getPoints() {
        return this.points;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.year = 0;
        this.figureType = 0;
        this.points = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        // There is no count or string in this record, so each accept consumes exactly four ints.
        this.id = reader.getInt();
        this.year = reader.getInt();
        this.figureType = reader.getInt();
        this.points = reader.getInt();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.KROSMOZ_FIGURE.getId();
    }
}
