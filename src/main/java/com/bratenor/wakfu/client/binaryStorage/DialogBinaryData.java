/*
 * Fills a reusable dialog record from a BinaryReader. accept reads the id, the interned text and a
 * counted array of BaseRecord entries, in that order; reset clears them, and getValue reports the
 * DIALOG type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BaseRecord;
import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class DialogBinaryData implements Accumulator {
    protected int dialogId;
    protected String text;
    protected BaseRecord[] lines;

    public int getId() {
        return this.dialogId;
    }

    public String getText() {
        return this.text;
    }

    public BaseRecord[] getLines() {
        return this.lines;
    }

    @Override
    public void reset() {
        this.dialogId = 0;
        this.text = null;
        this.lines = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.dialogId = reader.getInt();
        this.text = reader.readText().intern();
        // A count of 0 gives an empty, non-null array. A negative count throws
        // NegativeArraySizeException before any entry is read.
        final int length = reader.getInt();
        this.lines = new BaseRecord[length];
        for (int i = 0; i < length; ++i) {
            // Each BaseRecord reads its own data from the same reader. With a count of 2, entry 0
            // is read in full before entry 1.
            this.lines[i] = new BaseRecord();
            this.lines[i].read(reader);
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.DIALOG.getId();
    }
}
