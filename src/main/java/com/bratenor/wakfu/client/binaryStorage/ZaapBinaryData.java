/*
 * Decodes a zaap record: the map id, the x, y and z coordinates, the id, the sub-area id, a
 * direction byte, an enabled flag and an interned name. An optional travel loading block may
 * follow. That block is a TravelLoadingBinaryData that keeps reading from the same reader, so its
 * fields sit directly after the presence byte. reset clears all fields for reuse, and getValue
 * reports the ZAAP type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class ZaapBinaryData implements Accumulator
{
    protected int mapId;
    protected int x;
    protected int y;
    protected int z;
    protected int id;
    protected int subAreaId;
    protected byte direction;
    protected boolean enabled;
    protected String name;
    /**
     * Null after reset or when the presence byte was zero, so callers of getTravelLoading must
     * handle null.
     */
    protected TravelLoadingBinaryData travelLoading;
    
    public int getMapId() {
        return this.mapId;
    }
    
    public int getX() {
        return this.x;
    }
    
    public int getY() {
        return this.y;
    }
    
    public int getZ() {
        return this.z;
    }
    
    public int getId() {
        return this.id;
    }
    
    public int getSubAreaId() {
        return this.subAreaId;
    }
    
    public byte getDirection() {
        return this.direction;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public String getName() {
        return this.name;
    }
    
    public TravelLoadingBinaryData getTravelLoading() {
        return this.travelLoading;
    }
    
    @Override
    public void reset() {
        this.mapId = 0;
        this.x = 0;
        this.y = 0;
        this.z = 0;
        this.id = 0;
        this.subAreaId = 0;
        this.direction = 0;
        this.enabled = false;
        this.name = null;
        this.travelLoading = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.mapId = reader.getInt();
        this.x = reader.getInt();
        this.y = reader.getInt();
        this.z = reader.getInt();
        this.id = reader.getInt();
        this.subAreaId = reader.getInt();
        // Kept as the raw byte read from the stream; no mapping to any direction value is done
        // here.
        this.direction = reader.get();
        this.enabled = reader.readBoolean();
        this.name = reader.readString().intern();
        // a non-zero byte announces an embedded travel loading block
        final byte b = reader.get();
        // Any non-zero byte, for example 1, creates the block, which reads a map name and three
        // ints. Zero reads nothing more and leaves the field null.
        if (b != 0) {
            (this.travelLoading = new TravelLoadingBinaryData()).accept(reader);
        }
        else {
            this.travelLoading = null;
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.ZAAP.getId();
    }
}
