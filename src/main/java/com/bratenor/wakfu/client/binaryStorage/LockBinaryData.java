/*
 * Holds a lock record: id, key id and lock level ints, a long duration, an expiry timestamp and a
 * locked flag. accept reads them in that order, and reset zeroes the numbers, clears the flag and
 * nulls the timestamp.
 */
package com.bratenor.wakfu.client.binaryStorage;

import java.sql.Timestamp;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class LockBinaryData implements Accumulator
{
    protected int id;
    protected int keyId;
    protected int lockLevel;
    protected long duration;
    protected Timestamp expireDate;
    protected boolean locked;

    public int getId() {
        return this.id;
    }

    public int getKeyId() {
        return this.keyId;
    }

    public int getLockLevel() {
        return this.lockLevel;
    }

    public long getDuration() {
        return this.duration;
    }

    public Timestamp getExpireDate() {
        return this.expireDate;
    }

    public boolean isLocked() {
        return this.locked;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.keyId = 0;
        this.lockLevel = 0;
        this.duration = 0L;
        this.expireDate = null;
        this.locked = false;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.keyId = reader.getInt();
        this.lockLevel = reader.getInt();
        this.duration = reader.getLong();
        // The stored long is passed to java.sql.Timestamp as milliseconds since the epoch; each
        // accept builds a new Timestamp object.
        this.expireDate = new Timestamp(reader.getLong());
        // locked is the final field, read after both longs.
        this.locked = reader.readBoolean();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.LOCK.getId();
    }
}
