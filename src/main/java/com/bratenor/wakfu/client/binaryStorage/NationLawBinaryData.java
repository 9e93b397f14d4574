/*
 * Decodes a nation law record: accept reads two ints, a string array, three ints, four booleans
 * and an int array from a BinaryReader in that order, and reset clears them. Two sets of getters
 * read the same state: generic ones named after the fields, and descriptive ones that only forward
 * to them. getLawId forwards to getLawType, so it returns lawType, while getId returns lawId.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class NationLawBinaryData implements Accumulator
{
    protected int lawId;
    protected int lawType;
    protected String[] params;
    protected int value1;
    protected int value2;
    protected int value3;
    protected boolean flag1;
    protected boolean flag2;
    protected boolean flag3;
    protected boolean flag4;
    protected int[] effectIds;

    /**
     * The descriptive getters add no logic. For example, getInstanceId, getGfxId and getCost
     * return value1, value2 and value3.
     */
    public int getLawId() {
        return this.getLawType();
    }

    public int getInstanceId() {
        return this.getValue1();
    }

    public int getGfxId() {
        return this.getValue2();
    }

    public int getCost() {
        return this.getValue3();
    }

    /**
     * isGfxIdScenario reads flag1, and the three applies methods read flag2, flag3 and flag4, the
     * order in which those booleans are read.
     */
    public boolean isGfxIdScenario() {
        return this.isFlag1();
    }

    public boolean appliesToCitizens() {
        return this.isFlag2();
    }

    public boolean appliesToAlliedForeigners() {
        return this.isFlag3();
    }

    public boolean appliesToNeutralForeigners() {
        return this.isFlag4();
    }

    /**
     * getPlaceHolders hands back the effectIds array itself, so a caller writing into it changes
     * this record.
     */
    public int[] getPlaceHolders() {
        return this.getEffectIds();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.NATION_LAW.getId();
    }

    public int getId() {
        return lawId;
    }

    public int getLawType() {
        return lawType;
    }

    public String[] getParams() {
        return params;
    }

    public int getValue1() {
        return value1;
    }

    public int getValue2() {
        return value2;
    }

    public int getValue3() {
        return value3;
    }

    public boolean isFlag1() {
        return flag1;
    }

    public boolean isFlag2() {
        return flag2;
    }

    public boolean isFlag3() {
        return flag3;
    }

    public boolean isFlag4() {
        return flag4;
    }

    public int[] getEffectIds() {
        return effectIds;
    }

    @Override
    public void reset() {
        this.lawId = 0;
        this.lawType = 0;
        this.params = null;
        this.value1 = 0;
        this.value2 = 0;
        this.value3 = 0;
        this.flag1 = false;
        this.flag2 = false;
        this.flag3 = false;
        this.flag4 = false;
        this.effectIds = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.lawId = reader.getInt();
        this.lawType = reader.getInt();
        // params comes from the reader's string-array helper, so its length handling lives in
        // BinaryReader. Unlike the single strings read elsewhere in this package, its entries are
        // not interned here.
        this.params = reader.readStringArray();
        this.value1 = reader.getInt();
        this.value2 = reader.getInt();
        this.value3 = reader.getInt();
        this.flag1 = reader.readBoolean();
        this.flag2 = reader.readBoolean();
        this.flag3 = reader.readBoolean();
        this.flag4 = reader.readBoolean();
        this.effectIds = reader.readIntArray();
    }
}
