/*
 * Holds one decoration record read from binary storage: an id, a short type id, two int
 * coordinates and an int rotation. reset clears every field to zero, accept refills all of them
 * from the reader, and getValue tags the record with its data type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class HavenWorldBuildingDecoBinaryData implements Accumulator
{
    protected int id;
    protected short decoTypeId;
    protected int positionX;
    protected int positionY;
    protected int rotation;

    public int getId() {
        return this.id;
    }

    public short getDecoTypeId() {
        return this.decoTypeId;
    }

    public int getPositionX() {
        return this.positionX;
    }

    public int getPositionY() {
        return this.positionY;
    }

    public int getRotation() {
        return this.rotation;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.decoTypeId = 0;
        this.positionX = 0;
        this.positionY = 0;
        this.rotation = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        // Fields are read in this fixed order, and the short sits between ints, so reordering
        // these calls shifts every later value.
        this.id = reader.getInt();
        this.decoTypeId = reader.getShort();
        this.positionX = reader.getInt();
        this.positionY = reader.getInt();
        this.rotation = reader.getInt();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.HAVEN_WORLD_BUILDING_DECO_DEFINITION.getId();
    }
}
