/*
 * Reads a generic activable interactive element: an id, a counted array of RecordData entries,
 * then an optional ChaosParamBinaryData marked by a presence byte. Each entry is filled by its own
 * readFrom on the same reader. reset drops the array and the chaos record, and getValue reports
 * GENERIC_ACTIVABLE_IE_PARAM.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.RecordData;

public class GenericActivableInteractiveElementParamBinaryData implements Accumulator {
    protected int id;
    protected RecordData[] activables;
    protected ChaosParamBinaryData chaosParam;

    public int getId() {
        return this.id;
    }

    public RecordData[] getActivables() {
        return this.activables;
    }

    public ChaosParamBinaryData getChaosParam() {
        return this.chaosParam;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.activables = null;
        this.chaosParam = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        // A count of 0 gives an empty, non-null array. The presence byte is read only after the
        // last entry.
        final int length = reader.getInt();
        this.activables = new RecordData[length];
        for (int i = 0; i < length; ++i) {
            (this.activables[i] = new RecordData()).readFrom(reader);
        }
        final byte chaosParam = reader.get();
        // A nonzero byte means a chaos record follows in the stream. A value of 0 sets the field
        // to null, even if an earlier accept had filled it.
        if (chaosParam != 0) {
            (this.chaosParam = new ChaosParamBinaryData()).accept(reader);
        } else {
            this.chaosParam = null;
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.GENERIC_ACTIVABLE_IE_PARAM.getId();
    }
}
