/*
 * Reads a drago travel entry: level bounds, spawn count, map and cell position, an interned travel
 * name and a type byte, then an optional nested TravelLoadingBinaryData. reset clears every field,
 * including the nested record, and getValue reports the DRAGO type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class DragoBinaryData implements Accumulator {
    protected int minLevel;
    protected int maxLevel;
    protected int spawnCount;
    protected int mapId;
    protected int cellId;
    protected String travelName;
    protected byte type;
    protected TravelLoadingBinaryData loading;

    public int getMinLevel() {
        return this.minLevel;
    }

    public int getMaxLevel() {
        return this.maxLevel;
    }

    public int getSpawnCount() {
        return this.spawnCount;
    }

    public int getMapId() {
        return this.mapId;
    }

    public int getCellId() {
        return this.cellId;
    }

    public String getTravelName() {
        return this.travelName;
    }

    public byte getType() {
        return this.type;
    }

    public TravelLoadingBinaryData getLoading() {
        return this.loading;
    }

    @Override
    public void reset() {
        this.minLevel = 0;
        this.maxLevel = 0;
        this.spawnCount = 0;
        this.mapId = 0;
        this.cellId = 0;
        this.travelName = null;
        this.type = 0;
        this.loading = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.minLevel = reader.getInt();
        this.maxLevel = reader.getInt();
        this.spawnCount = reader.getInt();
        this.mapId = reader.getInt();
        this.cellId = reader.getInt();
        this.travelName = reader.readText().intern();
        this.type = reader.get();
        // This is a presence byte, and any nonzero value (1 or -1 alike) means a
        // TravelLoadingBinaryData follows. The nested record then reads its own data from the same
        // reader. A value of 0 means nothing follows.
        final byte loading = reader.get();
        if (loading != 0) {
            (this.loading = new TravelLoadingBinaryData()).accept(reader);
        } else {
            // Setting null here stops a reused instance from keeping the nested record of an
            // earlier accept.
            this.loading = null;
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.DRAGO.getId();
    }
}
