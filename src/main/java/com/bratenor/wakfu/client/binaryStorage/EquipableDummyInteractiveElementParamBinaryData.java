/*
 * Holds an equipable dummy element's parameters: an id, an interned animation name, a slot byte
 * and a count byte, read in that order. reset clears them, and getValue returns the
 * EQUIPABLE_DUMMY_IE_PARAM type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class EquipableDummyInteractiveElementParamBinaryData implements Accumulator {
    protected int id;
    protected String animName;
    protected byte slot;
    protected byte count;

    public int getId() {
        return this.id;
    }

    public String getAnimName() {
        return this.animName;
    }

    public byte getSlot() {
        return this.slot;
    }

    public byte getCount() {
        return this.count;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.animName = null;
        this.slot = 0;
        this.count = 0;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        // Interned. A null from readText would throw here, so animName is non-null after a complete
        // read.
        this.animName = reader.readText().intern();
        this.slot = reader.get();
        // count is a signed byte, so a raw byte of 200 reads back as -56.
        this.count = reader.get();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.EQUIPABLE_DUMMY_IE_PARAM.getId();
    }
}
