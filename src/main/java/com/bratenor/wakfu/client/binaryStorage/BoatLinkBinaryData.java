/*
 * Decodes a boat link record: accept reads the id, start, end and cost ints, two interned strings
 * and an active flag. It then passes the remaining bytes to a freshly created
 * TravelLoadingBinaryData that reads from the same reader. The loading block is read after all the
 * other fields and picks up where they stopped. reset drops both strings and the loading object.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class BoatLinkBinaryData implements Accumulator
{
    protected int id;
    protected int start;
    protected int end;
    protected int cost;
    protected String name;
    protected String description;
    protected boolean active;
    protected TravelLoadingBinaryData loading;
    
    public int getId() {
        return this.id;
    }
    
    public int getStart() {
        return this.start;
    }
    
    public int getEnd() {
        return this.end;
    }
    
    public int getCost() {
        return this.cost;
    }
    
    public String getName() {
        return this.name;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public boolean isActive() {
        return this.active;
    }
    
    public TravelLoadingBinaryData getLoading() {
        return this.loading;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.start = 0;
        this.end = 0;
        this.cost = 0;
        this.name = null;
        this.description = null;
        this.active = false;
        this.loading = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.start = reader.getInt();
        this.end = reader.getInt();
        this.cost = reader.getInt();
        // intern makes equal names and descriptions across loaded records share one String
        // instance from the JVM pool, trading a lookup for less duplicated memory.
        this.name = reader.readString().intern();
        this.description = reader.readString().intern();
        this.active = reader.readBoolean();
        // A new object on each accept keeps one record's loading data from being shared with a
        // record read earlier.
        this.loading = new TravelLoadingBinaryData();
        this.loading.accept(reader);
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.BOAT_LINK.getId();
    }
}
