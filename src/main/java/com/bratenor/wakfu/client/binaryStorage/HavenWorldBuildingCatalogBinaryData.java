/*
 * Reads a haven world building catalog entry: id, order, category id, display order, an unlocked
 * flag, a short unlock level, a purchasable flag, a price and a counted array of DimensionData
 * entries. accept overwrites all of them in this order from one reader. reset restores defaults so
 * the record can be refilled, and getValue reports HAVEN_WORLD_BUILDING_CATALOG.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.DimensionData;

public class HavenWorldBuildingCatalogBinaryData implements Accumulator {
    protected int id;
    protected int order;
    protected int categoryId;
    protected int displayOrder;
    protected boolean unlocked;
    protected short unlockLevel;
    protected boolean purchasable;
    protected int price;
    protected DimensionData[] buildings;

    public int getId() {
        return this.id;
    }

    public int getOrder() {
        return this.order;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public int getDisplayOrder() {
        return this.displayOrder;
    }

    public boolean getUnlocked() {
        return this.unlocked;
    }

    public short getUnlockLevel() {
        return this.unlockLevel;
    }

    public boolean getPurchasable() {
        return this.purchasable;
    }

    public int getPrice() {
        return this.price;
    }

    public DimensionData[] getBuildings() {
        return this.buildings;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.order = 0;
        this.categoryId = 0;
        this.displayOrder = 0;
        this.unlocked = false;
        this.unlockLevel = 0;
        this.purchasable = false;
        this.price = 0;
        // A fresh or reset instance returns null from getBuildings. A completed accept always
        // leaves an array there, possibly empty.
        this.buildings = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        // order and displayOrder are separate ints read at different positions, with categoryId
        // between them.
        this.order = reader.getInt();
        this.categoryId = reader.getInt();
        this.displayOrder = reader.getInt();
        this.unlocked = reader.readBoolean();
        this.unlockLevel = reader.getShort();
        this.purchasable = reader.readBoolean();
        this.price = reader.getInt();
        // A count of 0 gives an empty array, and a negative count throws
        // NegativeArraySizeException. A count of 3 reads three DimensionData entries, each through
        // its own read, as the last part of the record.
        final int length = reader.getInt();
        this.buildings = new DimensionData[length];
        for (int i = 0; i < length; ++i) {
            (this.buildings[i] = new DimensionData()).read(reader);
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.HAVEN_WORLD_BUILDING_CATALOG.getId();
    }
}
