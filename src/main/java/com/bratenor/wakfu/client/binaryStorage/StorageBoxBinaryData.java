/*
 * Holds one storage box record. accept reads an id, a capacity, an optional nested
 * ChaosParamBinaryData behind a presence byte, and a count-prefixed list of StorageItem entries;
 * reset clears them; and getValue reports the STORAGE_BOX type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.StorageItem;

public class StorageBoxBinaryData implements Accumulator
{
    protected int id;
    protected int capacity;
    protected ChaosParamBinaryData chaosParam;
    protected StorageItem[] items;

    public int getId() {
        return this.id;
    }

    public int getCapacity() {
        return this.capacity;
    }

    public ChaosParamBinaryData getChaosParam() {
        return this.chaosParam;
    }

    public StorageItem[] getItems() {
        return this.items;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.capacity = 0;
        this.chaosParam = null;
        this.items = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.capacity = reader.getInt();
        // A non-zero byte means a chaos block follows, while 0 leaves chaosParam null, the same
        // rule the stool record uses.
        final byte c = reader.get();
        if (c != 0) {
            this.chaosParam = new ChaosParamBinaryData();
            this.chaosParam.accept(reader);
        }
        else {
            this.chaosParam = null;
        }
        // Item count. A count of 0 gives an empty array, and a negative count makes the allocation
        // throw NegativeArraySizeException. Each item then reads its own bytes from the reader in
        // turn.
        final int itemsSize = reader.getInt();
        this.items = new StorageItem[itemsSize];
        for (int i = 0; i < itemsSize; ++i) {
            (this.items[i] = new StorageItem()).accept(reader);
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.STORAGE_BOX.getId();
    }
}
