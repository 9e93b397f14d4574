/*
 * Decodes a protector id followed by two count-prefixed lists of nested records, entries first and
 * then rules. accept reads them in that order, reset nulls both lists, and getValue reports the
 * PROTECTOR_ECOSYSTEM_PROTECTION kind.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.BinaryRecord2;
import unnamed.PackData;

public class ProtectorEcosystemProtectionBinaryData implements Accumulator
{
    protected int protectorId;
    protected BinaryRecord2[] entries;
    protected PackData[] rules;
    
    public int getProtectorId() {
        return this.protectorId;
    }
    
    public BinaryRecord2[] getEntries() {
        return this.entries;
    }
    
    public PackData[] getRules() {
        return this.rules;
    }
    
    @Override
    public void reset() {
        this.protectorId = 0;
        this.entries = null;
        this.rules = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.protectorId = reader.getInt();
        // An int count precedes each list. Each new element reads itself from the same reader
        // before the next count is read. A count of 0 gives an empty array, never null, after
        // accept.
        int n = reader.getInt();
        this.entries = new BinaryRecord2[n];
        for (int i = 0; i < n; ++i) {
            this.entries[i] = new BinaryRecord2();
            this.entries[i].read(reader);
        }
        n = reader.getInt();
        this.rules = new PackData[n];
        for (int i = 0; i < n; ++i) {
            this.rules[i] = new PackData();
            this.rules[i].read(reader);
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.PROTECTOR_ECOSYSTEM_PROTECTION.getId();
    }
}
