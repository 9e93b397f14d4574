/*
 * Decodes an effect group record for reuse. accept overwrites id and effectIds, reset returns them
 * to 0 and null, and getValue reports the EFFECT_GROUP type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

/**
 * Effect group: an id followed by the effect id array supplied by readInts.
 */
public class EffectGroupBinaryData implements Accumulator {
    protected int id;
    protected int[] effectIds;

    public int getId() {
        return this.id;
    }

    public int[] getEffectIds() {
        return this.effectIds;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.effectIds = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        // The array is stored as readInts returns it and is exposed by getEffectIds, so changes
        // made through the getter alter this record.
        this.effectIds = reader.readInts();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.EFFECT_GROUP.getId();
    }
}
