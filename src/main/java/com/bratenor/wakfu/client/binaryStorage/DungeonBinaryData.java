/*
 * Holds one dungeon layout entry: the id, two short sizes and a room id array, read in that order.
 * reset clears the entry for reuse, and getValue reports the DUNGEON type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class DungeonBinaryData implements Accumulator {
    protected int dungeonId;
    protected short sizeX;
    protected short sizeY;
    protected int[] roomIds;

    public int getId() {
        return this.dungeonId;
    }

    public short getSizeX() {
        return this.sizeX;
    }

    public short getSizeY() {
        return this.sizeY;
    }

    public int[] getRoomIds() {
        return this.roomIds;
    }

    @Override
    public void reset() {
        this.dungeonId = 0;
        this.sizeX = 0;
        this.sizeY = 0;
        this.roomIds = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.dungeonId = reader.getInt();
        // sizeX is read before sizeY. Both are shorts, so each holds -32768 to 32767.
        this.sizeX = reader.getShort();
        this.sizeY = reader.getShort();
        // The room id array comes straight from readInts. getRoomIds hands out this same array, not a
        // copy.
        this.roomIds = reader.readInts();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.DUNGEON.getId();
    }
}
