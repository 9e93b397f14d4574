/*
 * Holds one item record decoded from binary storage: identifiers, numeric stats, string arrays and
 * strings, flags, several id arrays, nested ItemTemplateData entries and two raw byte arrays.
 * accept reads every field in one fixed sequence, reset clears them to zero, false or null, and
 * the getters return the stored values and array references directly. isBaseItem and isVariant
 * classify the record by comparing baseId with id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.ItemTemplateData;

public class ItemBinaryData implements Accumulator
{
    protected int id;
    protected int baseId;
    protected short level;
    protected int price;
    protected int weight;
    protected int durability;
    protected short categoryId;
    protected String[] names;
    protected int minQuantity;
    protected short maxQuantity;
    protected byte color;
    protected byte slot;
    protected byte quality;
    protected int minLevel;
    protected int maxLevel;
    protected boolean tradable;
    protected boolean destructible;
    protected boolean stackable;
    protected boolean equippable;
    protected short displayOrder;
    protected byte tier;
    protected String iconName;
    protected int[] recipeIds;
    protected byte primaryStat;
    protected byte secondaryStat;
    protected byte tertiaryStat;
    protected byte quaternaryStat;
    protected int[] actionIds;
    protected ItemTemplateData[] subItems;
    protected int[] bonusIds;
    protected byte[] iconBytes;
    protected byte[] modelBytes;

    /**
     * True when baseId equals id, for example id 12 with baseId 12; after reset both are 0, so a
     * cleared record also counts as a base item.
     */
    public boolean isBaseItem() {
        return this.baseId == this.id;
    }

    /**
     * True only for a positive baseId that differs from id: id 15 with baseId 12 is a variant,
     * while baseId 0 is not, even though isBaseItem is then false for any nonzero id.
     */
    public boolean isVariant() {
        return this.baseId > 0 && this.baseId != this.id;
    }

    public int getId() {
        return this.id;
    }

    public int getBaseId() {
        return this.baseId;
    }

    public short getLevel() {
        return this.level;
    }

    public int getPrice() {
        return this.price;
    }

    public int getWeight() {
        return this.weight;
    }

    public int getDurability() {
        return this.durability;
    }

    public short getCategoryId() {
        return this.categoryId;
    }

    public String[] getNames() {
        return this.names;
    }

    public int getMinQuantity() {
        return this.minQuantity;
    }

    public short getMaxQuantity() {
        return this.maxQuantity;
    }

    public byte getColor() {
        return this.color;
    }

    public byte getSlot() {
        return this.slot;
    }

    public byte getQuality() {
        return this.quality;
    }

    public int getMinLevel() {
        return this.minLevel;
    }

    public int getMaxLevel() {
        return this.maxLevel;
    }

    public boolean isTradable() {
        return this.tradable;
    }

    public boolean isDestructible() {
        return this.destructible;
    }

    public boolean isStackable() {
        return this.stackable;
    }

    public boolean isEquippable() {
        return this.equippable;
    }

    public short getDisplayOrder() {
        return this.displayOrder;
    }

    public byte getTier() {
        return this.tier;
    }

    public String getIconName() {
        return this.iconName;
    }

    public int[] getRecipeIds() {
        return this.recipeIds;
    }

    public byte getPrimaryStat() {
        return this.primaryStat;
    }

    public byte getSecondaryStat() {
        return this.secondaryStat;
    }

    public byte getTertiaryStat() {
        return this.tertiaryStat;
    }

    public byte getQuaternaryStat() {
        return this.quaternaryStat;
    }

    public int[] getActionIds() {
        return this.actionIds;
    }

    public ItemTemplateData[] getSubItems() {
        return this.subItems;
    }

    public int[] getBonusIds() {
        return this.bonusIds;
    }

    public byte[] getIconBytes() {
        return this.iconBytes;
    }

    public byte[] getModelBytes() {
        return this.modelBytes;
    }

    @Override
    public void reset() {
        // Clears every field, including all arrays, so a reused instance keeps no data from the
        // previous record until accept runs again.
        this.id = 0;
        this.baseId = 0;
        this.level = 0;
        this.price = 0;
        this.weight = 0;
        this.durability = 0;
        this.categoryId = 0;
        this.names = null;
        this.minQuantity = 0;
        this.maxQuantity = 0;
        this.color = 0;
        this.slot = 0;
        this.quality = 0;
        this.minLevel = 0;
        this.maxLevel = 0;
        this.tradable = false;
        this.destructible = false;
        this.stackable = false;
        this.equippable = false;
        this.displayOrder = 0;
        this.tier = 0;
        this.iconName = null;
        this.recipeIds = null;
        this.primaryStat = 0;
        this.secondaryStat = 0;
        this.tertiaryStat = 0;
        this.quaternaryStat = 0;
        this.actionIds = null;
        this.subItems = null;
        this.bonusIds = null;
        this.iconBytes = null;
        this.modelBytes = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        // baseId comes right after id and drives both isBaseItem and isVariant, so both checks
        // reflect the last record read, or the zeroed state after reset.
        this.baseId = reader.getInt();
        this.level = reader.getShort();
        this.price = reader.getInt();
        this.weight = reader.getInt();
        this.durability = reader.getInt();
        this.categoryId = reader.getShort();
        this.names = reader.readStringArray();
        this.minQuantity = reader.getInt();
        // maxQuantity is a short while minQuantity is an int, so the two limits are read with
        // different types.
        this.maxQuantity = reader.getShort();
        this.color = reader.get();
        this.slot = reader.get();
        this.quality = reader.get();
        this.minLevel = reader.getInt();
        this.maxLevel = reader.getInt();
        // The four flags are read in tradable, destructible, stackable, equippable order, each
        // readBoolean taking the next stored flag.
        this.tradable = reader.readBoolean();
        this.destructible = reader.readBoolean();
        this.stackable = reader.readBoolean();
        this.equippable = reader.readBoolean();
        this.displayOrder = reader.getShort();
        this.tier = reader.get();
        // intern() lets items that share an icon name share one pooled String instance.
        this.iconName = reader.readString().intern();
        this.recipeIds = reader.readIntArray();
        // The four stat bytes sit between the recipe and action id arrays and are read with get()
        // one after another.
        this.primaryStat = reader.get();
        this.secondaryStat = reader.get();
        this.tertiaryStat = reader.get();
        this.quaternaryStat = reader.get();
        this.actionIds = reader.readIntArray();
        // subItems has its own count prefix; each ItemTemplateData reads itself from the same
        // reader, so later fields start wherever the last entry stops. A zero count leaves an
        // empty array rather than null.
        final int cnt0 = reader.getInt();
        this.subItems = new ItemTemplateData[cnt0];
        for (int cnt = 0; cnt < cnt0; ++cnt) {
            (this.subItems[cnt] = new ItemTemplateData()).readFrom(reader);
        }
        this.bonusIds = reader.readIntArray();
        // The two byte arrays close the record, icon bytes first and model bytes second; their
        // content is kept as raw bytes and not parsed here.
        this.iconBytes = reader.readByteArray();
        this.modelBytes = reader.readByteArray();
    }

    @Override
    public final int getValue() {
        // Final, so subclasses cannot change the ITEM data type id reported for this record.
        return BinaryDataType.ITEM.getId();
    }
}
