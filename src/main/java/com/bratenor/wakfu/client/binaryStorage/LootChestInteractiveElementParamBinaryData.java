/*
 * Holds one loot-chest parameter record read from binary storage. accept takes the fields off a
 * BinaryReader in a fixed order, the getters expose them, and reset returns each field to 0, false
 * or null. The trailing chaos parameter is optional; when present, a nested ChaosParamBinaryData
 * decodes it from the same reader.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class LootChestInteractiveElementParamBinaryData implements Accumulator
{
    protected int paramId;
    protected int chestLevel;
    protected int lootListId;
    protected int openDuration;
    protected int minKamas;
    protected int maxKamas;
    protected boolean lockable;
    protected int keyItemId;
    protected int respawnDelay;
    protected String graphicName;
    protected ChaosParamBinaryData chaosParam;

    /**
     * getValue is final and returns the LOOT_CHEST_IE_PARAM id, so a subclass cannot report
     * another record type.
     */
    @Override
    public final int getValue() {
        return BinaryDataType.LOOT_CHEST_IE_PARAM.getId();
    }

    public int getId() {
        return paramId;
    }

    public int getChestLevel() {
        return chestLevel;
    }

    public int getLootListId() {
        return lootListId;
    }

    public int getOpenDuration() {
        return openDuration;
    }

    public int getMinKamas() {
        return minKamas;
    }

    public int getMaxKamas() {
        return maxKamas;
    }

    public boolean isLockable() {
        return lockable;
    }

    public int getKeyItemId() {
        return keyItemId;
    }

    public int getRespawnDelay() {
        return respawnDelay;
    }

    public String getGraphicName() {
        return graphicName;
    }

    public ChaosParamBinaryData getChaosParam() {
        return chaosParam;
    }

    @Override
    public void reset() {
        this.paramId = 0;
        this.chestLevel = 0;
        this.lootListId = 0;
        this.openDuration = 0;
        this.minKamas = 0;
        this.maxKamas = 0;
        this.lockable = false;
        this.keyItemId = 0;
        this.respawnDelay = 0;
        this.graphicName = null;
        this.chaosParam = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        // The reads run strictly in declaration order and the stream has no field markers, so
        // moving or dropping a line shifts every later value onto other bytes.
        this.paramId = reader.getInt();
        this.chestLevel = reader.getInt();
        this.lootListId = reader.getInt();
        this.openDuration = reader.getInt();
        this.minKamas = reader.getInt();
        this.maxKamas = reader.getInt();
        this.lockable = reader.readBoolean();
        this.keyItemId = reader.getInt();
        this.respawnDelay = reader.getInt();
        // intern() makes equal graphic names share one String instance across records.
        this.graphicName = reader.readString().intern();
        // A single presence byte decides the tail: any non-zero value, such as 1, builds a
        // ChaosParamBinaryData that keeps reading from the current position, while 0 leaves the
        // field null and reads nothing more.
        if (reader.get() != 0) {
            (this.chaosParam = new ChaosParamBinaryData()).accept(reader);
        }
        else {
            this.chaosParam = null;
        }
    }
}
