/*
 * Holds one state record decoded from binary storage data. accept reads ids, int and float
 * parameter arrays, flags, two interned strings and two more int arrays in a fixed order from a
 * BinaryReader; reset restores defaults for reuse; and getValue reports the STATE type id. Four
 * helper getters derive single values from the parameter arrays, and the two Ms variants scale by
 * 1000. These helpers index the arrays directly, so they depend on accept having filled them.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class StateBinaryData implements Accumulator
{
    protected int id;
    protected short apCost;
    protected int[] effectIds;
    /**
     * Both parameter arrays are null before accept and after reset, so in that state the derived
     * getters below throw NullPointerException.
     */
    protected int[] paramInts;
    protected float[] paramFloats;
    protected boolean isVisible;
    protected boolean isStackable;
    protected boolean isRemovable;
    protected boolean isPersistent;
    protected boolean isBeneficial;
    protected String name;
    protected String description;
    protected boolean isHidden;
    protected boolean isSingle;
    protected boolean isTimed;
    protected int[] stateIds;
    protected int[] extraIds;
    protected boolean isCumulative;
    protected boolean isDispellable;
    protected byte typeA;
    protected byte typeB;
    protected boolean isAura;
    protected boolean isPassive;
    protected int maxRange;
    protected boolean isSticky;

    public int getId() {
        return this.id;
    }

    public short getApCost() {
        return this.apCost;
    }

    public int[] getEffectIds() {
        return this.effectIds;
    }

    public int[] getParamInts() {
        return this.paramInts;
    }

    public float[] getParamFloats() {
        return this.paramFloats;
    }

    /**
     * Narrows the first int to short by dropping its high 16 bits. For example, 70000 becomes 4464
     * and 40000 becomes -25536.
     */
    public short getFirstParamShort() {
        return (short)this.paramInts[0];
    }

    /**
     * An empty array yields 0. Otherwise the element at index 1 is multiplied by 1000 in int
     * arithmetic, so {5, 3} gives 3000.
     */
    public int getSecondParamIntMs() {
        return (this.paramInts.length == 0) ? 0 : (1000 * this.paramInts[1]);
    }

    /**
     * Reads index 0 with no length check, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    public float getFirstParamFloat() {
        return this.paramFloats[0];
    }

    /**
     * An empty array yields 0. Otherwise index 1 times 1000 is truncated toward zero by the int
     * cast, so 0.25 gives 250 and 1.0009 gives 1000.
     */
    public int getSecondParamFloatMs() {
        return (this.paramFloats.length == 0) ? 0 : ((int)(1000.0f * this.paramFloats[1]));
    }

    public boolean isVisible() {
        return this.isVisible;
    }

    public boolean isStackable() {
        return this.isStackable;
    }

    public boolean isRemovable() {
        return this.isRemovable;
    }

    public boolean isPersistent() {
        return this.isPersistent;
    }

    public boolean isBeneficial() {
        return this.isBeneficial;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isHidden() {
        return this.isHidden;
    }

    public boolean isSingle() {
        return this.isSingle;
    }

    public boolean isTimed() {
        return this.isTimed;
    }

    public int[] getStateIds() {
        return this.stateIds;
    }

    public int[] getExtraIds() {
        return this.extraIds;
    }

    public boolean isCumulative() {
        return this.isCumulative;
    }

    public boolean isDispellable() {
        return this.isDispellable;
    }

    public byte getTypeA() {
        return this.typeA;
    }

    public byte getTypeB() {
        return this.typeB;
    }

    public boolean isAura() {
        return this.isAura;
    }

    public boolean isPassive() {
        return this.isPassive;
    }

    public int getMaxRange() {
        return this.maxRange;
    }

    public boolean isSticky() {
        return this.isSticky;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.apCost = 0;
        this.effectIds = null;
        this.paramInts = null;
        this.paramFloats = null;
        this.isVisible = false;
        this.isStackable = false;
        this.isRemovable = false;
        this.isPersistent = false;
        this.isBeneficial = false;
        this.name = null;
        this.description = null;
        this.isHidden = false;
        this.isSingle = false;
        this.isTimed = false;
        this.stateIds = null;
        this.extraIds = null;
        this.isCumulative = false;
        this.isDispellable = false;
        this.typeA = 0;
        this.typeB = 0;
        this.isAura = false;
        this.isPassive = false;
        this.maxRange = 0;
        this.isSticky = false;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.apCost = reader.getShort();
        this.effectIds = reader.readIntArray();
        this.paramInts = reader.readIntArray();
        this.paramFloats = reader.readFloatArray();
        this.isVisible = reader.readBoolean();
        this.isStackable = reader.readBoolean();
        this.isRemovable = reader.readBoolean();
        this.isPersistent = reader.readBoolean();
        this.isBeneficial = reader.readBoolean();
        // Both strings are interned, so equal names and descriptions across records share one
        // instance.
        this.name = reader.readString().intern();
        this.description = reader.readString().intern();
        this.isHidden = reader.readBoolean();
        this.isSingle = reader.readBoolean();
        this.isTimed = reader.readBoolean();
        this.stateIds = reader.readIntArray();
        this.extraIds = reader.readIntArray();
        this.isCumulative = reader.readBoolean();
        this.isDispellable = reader.readBoolean();
        this.typeA = reader.get();
        this.typeB = reader.get();
        this.isAura = reader.readBoolean();
        this.isPassive = reader.readBoolean();
        this.maxRange = reader.getInt();
        this.isSticky = reader.readBoolean();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.STATE.getId();
    }
}
