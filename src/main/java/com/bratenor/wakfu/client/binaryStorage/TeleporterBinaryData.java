/*
 * Decodes a teleporter record made of an id, a destination id and a count-prefixed list of
 * DataRecord entries. Each entry reads itself from the shared reader in turn. reset clears the
 * record for reuse, and getValue reports the TELEPORTER type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.DataRecord;

public class TeleporterBinaryData implements Accumulator
{
    protected int id;
    protected int destinationId;
    protected DataRecord[] destinations;
    
    public int getId() {
        return this.id;
    }
    
    public int getDestinationId() {
        return this.destinationId;
    }
    
    public DataRecord[] getDestinations() {
        return this.destinations;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.destinationId = 0;
        this.destinations = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.destinationId = reader.getInt();
        // The count sets the array size exactly. A count of 0 gives an empty array rather than
        // null, and a negative count makes the array creation throw NegativeArraySizeException.
        final int destinationsCount = reader.getInt();
        this.destinations = new DataRecord[destinationsCount];
        for (int i = 0; i < destinationsCount; ++i) {
            (this.destinations[i] = new DataRecord()).read(reader);
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.TELEPORTER.getId();
    }
}
