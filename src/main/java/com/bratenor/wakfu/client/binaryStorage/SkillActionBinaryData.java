/*
 * Decodes one skill action record (an action id, a skill id, an interned label, a parameter id
 * array and an interned handler name) from a BinaryReader in that order. reset clears the fields,
 * and getValue reports the SKILL_ACTION kind.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class SkillActionBinaryData implements Accumulator
{
    protected int actionId;
    protected int skillId;
    protected String label;
    protected int[] paramIds;
    protected String handlerName;
    
    public int getId() {
        return this.actionId;
    }
    
    public int getSkillId() {
        return this.skillId;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public int[] getParamIds() {
        return this.paramIds;
    }
    
    public String getHandlerName() {
        return this.handlerName;
    }
    
    @Override
    public void reset() {
        this.actionId = 0;
        this.skillId = 0;
        this.label = null;
        this.paramIds = null;
        this.handlerName = null;
    }
    
    /**
     * Both strings are interned, so equal labels or handler names across records share one String
     * instance. In the layout, the parameter id array sits between the label and the handler name.
     */
    @Override
    public void accept(final BinaryReader reader) {
        this.actionId = reader.getInt();
        this.skillId = reader.getInt();
        this.label = reader.readString().intern();
        this.paramIds = reader.readIntArray();
        this.handlerName = reader.readString().intern();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.SKILL_ACTION.getId();
    }
}
