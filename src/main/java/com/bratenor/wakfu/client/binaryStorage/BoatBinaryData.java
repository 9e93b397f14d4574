/*
 * Decodes a boat route record: accept reads a start map id with its x and y, then an end x and y,
 * the end map id and a direction byte, in that order. The end map id comes after its coordinates,
 * while the start map id comes before its own, so the reads cannot be regrouped symmetrically
 * without breaking the layout. reset zeroes all seven fields, and getValue returns the BOAT type
 * id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class BoatBinaryData implements Accumulator
{
    protected int startMapId;
    protected int startX;
    protected int startY;
    protected int endX;
    protected int endY;
    protected int endMapId;
    protected byte direction;
    
    public int getStartMapId() {
        return this.startMapId;
    }
    
    public int getStartX() {
        return this.startX;
    }
    
    public int getStartY() {
        return this.startY;
    }
    
    public int getEndX() {
        return this.endX;
    }
    
    public int getEndY() {
        return this.endY;
    }
    
    public int getEndMapId() {
        return this.endMapId;
    }
    
    public byte getDirection() {
        return this.direction;
    }
    
    @Override
    public void reset() {
        this.startMapId = 0;
        this.startX = 0;
        this.startY = 0;
        this.endX = 0;
        this.endY = 0;
        this.endMapId = 0;
        this.direction = 0;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.startMapId = reader.getInt();
        this.startX = reader.getInt();
        this.startY = reader.getInt();
        this.endX = reader.getInt();
        this.endY = reader.getInt();
        this.endMapId = reader.getInt();
        this.direction = reader.get();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.BOAT.getId();
    }
}
