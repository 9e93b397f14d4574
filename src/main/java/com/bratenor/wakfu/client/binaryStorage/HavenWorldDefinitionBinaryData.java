/*
 * Holds one world definition record: an int id, a byte of flags and five shorts for category,
 * width, depth, maximum level and maximum count. accept reads them straight from the reader and
 * reset returns each to zero, so the getters report whatever the last accept read.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class HavenWorldDefinitionBinaryData implements Accumulator
{
    protected int id;
    protected short category;
    protected byte flags;
    protected short width;
    protected short depth;
    protected short maxLevel;
    protected short maxCount;

    public int getId() {
        return this.id;
    }

    public short getCategory() {
        return this.category;
    }

    public byte getFlags() {
        return this.flags;
    }

    public short getWidth() {
        return this.width;
    }

    public short getDepth() {
        return this.depth;
    }

    public short getMaxLevel() {
        return this.maxLevel;
    }

    public short getMaxCount() {
        return this.maxCount;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.category = 0;
        this.flags = 0;
        this.width = 0;
        this.depth = 0;
        this.maxLevel = 0;
        this.maxCount = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.category = reader.getShort();
        // flags is the only single-byte field, read with get() between the category and width
        // shorts; its bits are not interpreted here.
        this.flags = reader.get();
        this.width = reader.getShort();
        this.depth = reader.getShort();
        this.maxLevel = reader.getShort();
        this.maxCount = reader.getShort();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.HAVEN_WORLD_DEFINITION.getId();
    }
}
