/*
 * Holds one building evolution record decoded from binary storage: an id, a short building type,
 * from and to stage numbers, a long delay and a single-byte kind. reset zeroes every field and
 * accept overwrites them all, so a record read after reset carries nothing from an earlier one.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class HavenWorldBuildingEvolutionBinaryData implements Accumulator
{
    protected int id;
    protected short buildingType;
    protected int fromStage;
    protected int toStage;
    protected long delay;
    protected byte kind;

    public int getId() {
        return this.id;
    }

    public short getBuildingType() {
        return this.buildingType;
    }

    public int getFromStage() {
        return this.fromStage;
    }

    public int getToStage() {
        return this.toStage;
    }

    public long getDelay() {
        return this.delay;
    }

    public byte getKind() {
        return this.kind;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.buildingType = 0;
        this.fromStage = 0;
        this.toStage = 0;
        this.delay = 0L;
        this.kind = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.buildingType = reader.getShort();
        this.fromStage = reader.getInt();
        this.toStage = reader.getInt();
        // The delay is read as a long and the kind as a single byte with get(), so the record ends
        // with these two reads in this order.
        this.delay = reader.getLong();
        this.kind = reader.get();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.HAVEN_WORLD_BUILDING_EVOLUTION.getId();
    }
}
