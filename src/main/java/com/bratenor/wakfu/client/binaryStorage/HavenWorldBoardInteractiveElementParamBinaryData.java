/*
 * Reads a haven world board element's parameters: an id, a board id, short origin and size pairs,
 * a visual id and a short z position. getHavenWorldId, getPositionX and getPositionY are aliases
 * of getBoardId, getOriginX and getOriginY. reset zeroes all eight fields, and getValue returns
 * HAVEN_WORLD_BOARD_IE_PARAM.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class HavenWorldBoardInteractiveElementParamBinaryData implements Accumulator {
    protected int id;
    protected int boardId;
    protected short originX;
    protected short originY;
    protected short sizeX;
    protected short sizeY;
    protected int visualId;
    protected short positionZ;

    public int getId() {
        return this.id;
    }

    public int getBoardId() {
        return this.boardId;
    }

    public short getOriginX() {
        return this.originX;
    }

    public short getOriginY() {
        return this.originY;
    }

    public short getSizeX() {
        return this.sizeX;
    }

    public short getSizeY() {
        return this.sizeY;
    }

    public int getHavenWorldId() {
        return this.getBoardId();
    }

    /**
     * Returns originX, because there is no separate x position field. positionZ, by contrast, has
     * its own field.
     */
    public short getPositionX() {
        return this.getOriginX();
    }

    public short getPositionY() {
        return this.getOriginY();
    }

    public int getVisualId() {
        return this.visualId;
    }

    public short getPositionZ() {
        return this.positionZ;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.boardId = 0;
        this.originX = 0;
        this.originY = 0;
        this.sizeX = 0;
        this.sizeY = 0;
        this.visualId = 0;
        this.positionZ = 0;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        this.boardId = reader.getInt();
        this.originX = reader.getShort();
        this.originY = reader.getShort();
        this.sizeX = reader.getShort();
        this.sizeY = reader.getShort();
        this.visualId = reader.getInt();
        // positionZ is read last, after visualId. Moving this read next to the origin reads would
        // put it onto other fields' data.
        this.positionZ = reader.getShort();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.HAVEN_WORLD_BOARD_IE_PARAM.getId();
    }
}
