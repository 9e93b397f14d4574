/*
 * Decodes a three-field monster type record: typeId and typeParam as ints, then type as one byte,
 * in that order. getValue reports MONSTER_TYPE and reset zeroes all three.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class MonsterTypeBinaryData implements Accumulator
{
    protected int typeId;
    protected int typeParam;
    protected byte type;

    @Override
    public final int getValue() {
        return BinaryDataType.MONSTER_TYPE.getId();
    }

    public int getId() {
        return typeId;
    }

    public int getTypeParam() {
        return typeParam;
    }

    public byte getType() {
        return type;
    }

    @Override
    public void reset() {
        this.typeId = 0;
        this.typeParam = 0;
        this.type = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.typeId = reader.getInt();
        this.typeParam = reader.getInt();
        // The single byte comes last and is read with get(), so it comes back as a signed Java
        // byte.
        this.type = reader.get();
    }
}
