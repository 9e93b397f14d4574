/*
 * Decodes door parameters for an interactive element into one mutable record. accept reads eleven
 * fields in the stream's fixed order, each read advancing the same reader. reset puts every field
 * back to its Java default so the instance can be refilled, and getValue reports the DOOR_IE_PARAM
 * type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class DoorInteractiveElementParamBinaryData implements Accumulator {
    protected int id;
    protected int lockId;
    protected boolean locked;
    protected int openDelay;
    protected int closeDelay;
    protected String animName;
    protected int visualId;
    protected byte state;
    protected int openedVisual;
    protected int closedVisual;
    protected String criterion;

    public int getId() {
        return this.id;
    }

    public int getLockId() {
        return this.lockId;
    }

    public boolean getLocked() {
        return this.locked;
    }

    public int getOpenDelay() {
        return this.openDelay;
    }

    public int getCloseDelay() {
        return this.closeDelay;
    }

    public String getAnimName() {
        return this.animName;
    }

    public int getVisualId() {
        return this.visualId;
    }

    public byte getState() {
        return this.state;
    }

    public int getOpenedVisual() {
        return this.openedVisual;
    }

    public int getClosedVisual() {
        return this.closedVisual;
    }

    public String getCriterion() {
        return this.criterion;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.lockId = 0;
        this.locked = false;
        this.openDelay = 0;
        this.closeDelay = 0;
        this.animName = null;
        this.visualId = 0;
        this.state = 0;
        this.openedVisual = 0;
        this.closedVisual = 0;
        this.criterion = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        this.lockId = reader.getInt();
        // The locked flag sits between lockId and openDelay in the stream. Moving this read would
        // shift every later field onto the wrong data.
        this.locked = reader.readBoolean();
        this.openDelay = reader.getInt();
        this.closeDelay = reader.getInt();
        // Interning makes equal animation names share one String instance. Calling intern on a
        // null from readText would throw NullPointerException.
        this.animName = reader.readText().intern();
        this.visualId = reader.getInt();
        // state is a single signed byte from get(), so it holds -128 to 127.
        this.state = reader.get();
        this.openedVisual = reader.getInt();
        this.closedVisual = reader.getInt();
        // criterion comes from readString, not readText, and is not interned, unlike animName.
        this.criterion = reader.readString();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.DOOR_IE_PARAM.getId();
    }
}
