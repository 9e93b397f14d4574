/*
 * Holds an item type record: short type and parent ids, three flags, two string arrays, a short
 * stack limit and an int array of allowed slots. accept reads them in declaration order, reset
 * clears them to zero, false or null, and each getter returns the stored value or array reference.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class ItemTypeBinaryData implements Accumulator
{
    protected short typeId;
    protected short parentId;
    protected boolean equipable;
    protected boolean twoHanded;
    protected boolean recyclable;
    protected String[] names;
    protected String[] descriptions;
    protected short maxStack;
    protected int[] allowedSlots;

    public short getTypeId() {
        return this.typeId;
    }

    public short getParentId() {
        return this.parentId;
    }

    public boolean isEquipable() {
        return this.equipable;
    }

    public boolean isTwoHanded() {
        return this.twoHanded;
    }

    public boolean isRecyclable() {
        return this.recyclable;
    }

    public String[] getNames() {
        return this.names;
    }

    public String[] getDescriptions() {
        return this.descriptions;
    }

    public short getMaxStack() {
        return this.maxStack;
    }

    public int[] getAllowedSlots() {
        return this.allowedSlots;
    }

    @Override
    public void reset() {
        this.typeId = 0;
        this.parentId = 0;
        this.equipable = false;
        this.twoHanded = false;
        this.recyclable = false;
        this.names = null;
        this.descriptions = null;
        this.maxStack = 0;
        this.allowedSlots = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.typeId = reader.getShort();
        // parentId is a short like typeId; nothing here checks that it names an existing type or
        // differs from typeId.
        this.parentId = reader.getShort();
        // The three flags are read as equipable, twoHanded, recyclable, in that order.
        this.equipable = reader.readBoolean();
        this.twoHanded = reader.readBoolean();
        this.recyclable = reader.readBoolean();
        // names and descriptions are separate arrays read back to back; their lengths are not
        // compared here.
        this.names = reader.readStringArray();
        this.descriptions = reader.readStringArray();
        this.maxStack = reader.getShort();
        this.allowedSlots = reader.readIntArray();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.ITEM_TYPE.getId();
    }
}
