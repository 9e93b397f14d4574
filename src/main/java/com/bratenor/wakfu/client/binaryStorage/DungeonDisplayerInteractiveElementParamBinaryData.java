/*
 * Reads the parameters of a dungeon displayer interactive element: an id, then a display duration,
 * as two ints in that order. reset zeroes both, and getValue returns the
 * DUNGEON_DISPLAYER_IE_PARAM type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class DungeonDisplayerInteractiveElementParamBinaryData implements Accumulator {
    protected int id;
    protected int displayDuration;

    public int getId() {
        return this.id;
    }

    public int getDisplayDuration() {
        return this.displayDuration;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.displayDuration = 0;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        this.displayDuration = reader.getInt();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.DUNGEON_DISPLAYER_IE_PARAM.getId();
    }
}
