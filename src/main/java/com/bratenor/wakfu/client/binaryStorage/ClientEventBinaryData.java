/*
 * Decodes a client event record: accept reads the id and type ints, the minimum and maximum level
 * shorts, an interned name, a string array of messages and an enabled flag. It then reads an int
 * count followed by that many RecordDefinition actions. Each action is created and filled by its
 * own readFrom on the shared reader, so the actions are consumed in order and must each read
 * exactly their own bytes. reset clears every field, and getValue returns the CLIENT_EVENT type
 * id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.RecordDefinition;

public class ClientEventBinaryData implements Accumulator
{
    protected int id;
    protected int type;
    protected short minLevel;
    protected short maxLevel;
    protected String name;
    protected String[] messages;
    protected boolean enabled;
    protected RecordDefinition[] actions;
    
    public int getId() {
        return this.id;
    }
    
    public int getType() {
        return this.type;
    }
    
    public short getMinLevel() {
        return this.minLevel;
    }
    
    public short getMaxLevel() {
        return this.maxLevel;
    }
    
    public String getName() {
        return this.name;
    }
    
    public String[] getMessages() {
        return this.messages;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public RecordDefinition[] getActions() {
        return this.actions;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.type = 0;
        this.minLevel = 0;
        this.maxLevel = 0;
        this.name = null;
        this.messages = null;
        this.enabled = false;
        this.actions = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.type = reader.getInt();
        this.minLevel = reader.getShort();
        this.maxLevel = reader.getShort();
        this.name = reader.readString().intern();
        // Unlike name, the message strings are stored as readStringArray returns them, with no
        // intern step.
        this.messages = reader.readStringArray();
        this.enabled = reader.readBoolean();
        // A zero count leaves an empty actions array rather than null.
        final int actionCount = reader.getInt();
        this.actions = new RecordDefinition[actionCount];
        for (int i = 0; i < actionCount; ++i) {
            this.actions[i] = new RecordDefinition();
            this.actions[i].readFrom(reader);
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.CLIENT_EVENT.getId();
    }
}
