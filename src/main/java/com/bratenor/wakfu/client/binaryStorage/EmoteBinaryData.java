/*
 * Reads an emote definition: an id, a short type, an interned animation name, four flags and an
 * array of sound names. accept reads them in that exact order and overwrites whatever an earlier
 * accept left. reset restores Java defaults, and getValue returns the EMOTE type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class EmoteBinaryData implements Accumulator {
    protected int id;
    protected short type;
    protected String animation;
    protected boolean looping;
    protected boolean sitting;
    protected boolean moving;
    protected boolean visibleInCombat;
    protected String[] soundNames;

    public int getId() {
        return this.id;
    }

    public short getType() {
        return this.type;
    }

    public String getAnimation() {
        return this.animation;
    }

    public boolean getLooping() {
        return this.looping;
    }

    public boolean getSitting() {
        return this.sitting;
    }

    public boolean getMoving() {
        return this.moving;
    }

    public boolean getVisibleInCombat() {
        return this.visibleInCombat;
    }

    public String[] getSoundNames() {
        return this.soundNames;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.type = 0;
        this.animation = null;
        this.looping = false;
        this.sitting = false;
        this.moving = false;
        this.visibleInCombat = false;
        this.soundNames = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        this.type = reader.getShort();
        this.animation = reader.readText().intern();
        // The four flags follow the animation name in the order looping, sitting, moving,
        // visibleInCombat. Each one is a separate readBoolean, so swapping two of these lines
        // swaps their values without any error.
        this.looping = reader.readBoolean();
        this.sitting = reader.readBoolean();
        this.moving = reader.readBoolean();
        this.visibleInCombat = reader.readBoolean();
        // soundNames is kept as readStrings returns it and is not interned, unlike animation.
        this.soundNames = reader.readStrings();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.EMOTE.getId();
    }
}
