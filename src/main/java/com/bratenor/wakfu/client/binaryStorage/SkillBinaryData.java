/*
 * Decodes one skill record: four int ids and values, an interned label and handler name, two id
 * arrays, a cooldown and a usable flag. accept reads them from a BinaryReader in that fixed order,
 * and reset clears them to zero, false or null. getValue reports the SKILL kind.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class SkillBinaryData implements Accumulator
{
    protected int skillId;
    protected int type;
    protected int rank;
    protected int actionId;
    protected String label;
    protected String handlerName;
    protected int[] requirementIds;
    protected int[] paramIds;
    protected int cooldown;
    protected boolean usable;
    
    public int getId() {
        return this.skillId;
    }
    
    public int getType() {
        return this.type;
    }
    
    public int getRank() {
        return this.rank;
    }
    
    public int getActionId() {
        return this.actionId;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public String getHandlerName() {
        return this.handlerName;
    }
    
    public int[] getRequirementIds() {
        return this.requirementIds;
    }
    
    public int[] getParamIds() {
        return this.paramIds;
    }
    
    public int getCooldown() {
        return this.cooldown;
    }
    
    public boolean isUsable() {
        return this.usable;
    }
    
    /**
     * Leaves the strings and arrays null and the usable flag false until the next accept.
     */
    @Override
    public void reset() {
        this.skillId = 0;
        this.type = 0;
        this.rank = 0;
        this.actionId = 0;
        this.label = null;
        this.handlerName = null;
        this.requirementIds = null;
        this.paramIds = null;
        this.cooldown = 0;
        this.usable = false;
    }
    
    /**
     * Unlike in SkillActionBinaryData, both strings come before the two id arrays here, and the
     * cooldown and flag close the record. Reordering any read gives every later field the wrong
     * value.
     */
    @Override
    public void accept(final BinaryReader reader) {
        this.skillId = reader.getInt();
        this.type = reader.getInt();
        this.rank = reader.getInt();
        this.actionId = reader.getInt();
        // Both strings are interned, so equal labels and handler names share one String instance.
        this.label = reader.readString().intern();
        this.handlerName = reader.readString().intern();
        this.requirementIds = reader.readIntArray();
        this.paramIds = reader.readIntArray();
        this.cooldown = reader.getInt();
        this.usable = reader.readBoolean();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.SKILL.getId();
    }
}
