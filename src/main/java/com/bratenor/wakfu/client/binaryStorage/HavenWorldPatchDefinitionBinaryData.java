/*
 * Holds one patch definition record of five ints: id, patch type, x position, variant and sound
 * id. accept reads them in that order and reset zeroes them, while getValue returns the matching
 * data type id instead of any field.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class HavenWorldPatchDefinitionBinaryData implements Accumulator
{
    protected int id;
    protected int patchType;
    protected int positionX;
    protected int variant;
    protected int soundId;

    public int getId() {
        return this.id;
    }

    public int getPatchType() {
        return this.patchType;
    }

    public int getPositionX() {
        return this.positionX;
    }

    public int getVariant() {
        return this.variant;
    }

    public int getSoundId() {
        return this.soundId;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.patchType = 0;
        this.positionX = 0;
        this.variant = 0;
        this.soundId = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        // Every field is an int and there is no length prefix, so each record is a fixed run of
        // five reads.
        this.id = reader.getInt();
        this.patchType = reader.getInt();
        this.positionX = reader.getInt();
        this.variant = reader.getInt();
        this.soundId = reader.getInt();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.HAVEN_WORLD_PATCH_DEFINITION.getId();
    }
}
