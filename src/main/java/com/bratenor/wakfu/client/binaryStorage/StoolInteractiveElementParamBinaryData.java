/*
 * Holds one stool interactive element parameter record. accept reads an id, an interned name, a
 * capacity and an optional nested ChaosParamBinaryData; reset clears them; and getValue reports
 * the STOOL_IE_PARAM type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class StoolInteractiveElementParamBinaryData implements Accumulator
{
    protected int id;
    protected String name;
    protected int capacity;
    protected ChaosParamBinaryData chaosParam;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getCapacity() {
        return this.capacity;
    }

    public ChaosParamBinaryData getChaosParam() {
        return this.chaosParam;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.name = null;
        this.capacity = 0;
        this.chaosParam = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.name = reader.readString().intern();
        this.capacity = reader.getInt();
        // Presence byte: any non-zero value, such as 1 or -1, means a chaos parameter block
        // follows and is read by the nested accept. A value of 0 means nothing follows, and the
        // field is left null.
        final byte c = reader.get();
        if (c != 0) {
            this.chaosParam = new ChaosParamBinaryData();
            this.chaosParam.accept(reader);
        }
        else {
            this.chaosParam = null;
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.STOOL_IE_PARAM.getId();
    }
}
