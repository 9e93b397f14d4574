/*
 * Decodes a record linking two monster type ids: relationshipId, firstTypeId and secondTypeId are
 * read as ints in that order. getId returns relationshipId, and reset zeroes each one.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class MonsterTypeRelashionshipBinaryData implements Accumulator
{
    protected int relationshipId;
    protected int firstTypeId;
    protected int secondTypeId;

    @Override
    public final int getValue() {
        return BinaryDataType.MONSTER_TYPE_RELASHIONSHIP.getId();
    }

    public int getId() {
        return relationshipId;
    }

    public int getFirstTypeId() {
        return firstTypeId;
    }

    public int getSecondTypeId() {
        return secondTypeId;
    }

    @Override
    public void reset() {
        this.relationshipId = 0;
        this.firstTypeId = 0;
        this.secondTypeId = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        // The two type ids keep the order they were read in; nothing here sorts or compares them,
        // so callers see first and second exactly as stored.
        this.relationshipId = reader.getInt();
        this.firstTypeId = reader.getInt();
        this.secondTypeId = reader.getInt();
    }
}
