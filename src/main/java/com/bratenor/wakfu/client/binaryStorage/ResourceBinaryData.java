/*
 * Decodes one resource record: ids, four shorts for timings and counts, three boolean flags, a
 * loot table id, two id arrays, a count-prefixed node list, a size and a stack limit, then a
 * count-prefixed map from int keys to int arrays. accept reads these from a BinaryReader in that
 * fixed order, and reset clears them. getValue reports the RESOURCE kind.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.IntMap;
import unnamed.NodeData;

public class ResourceBinaryData implements Accumulator
{
    protected int resourceId;
    protected int type;
    protected short harvestTime;
    protected short respawnTime;
    protected short yield;
    protected short durability;
    protected boolean blocking;
    protected boolean passable;
    protected boolean visible;
    protected short lootTableId;
    protected int[] requiredItemIds;
    protected int[] dropIds;
    protected NodeData[] nodes;
    protected short size;
    protected int maxStack;
    /**
     * Null until accept runs. accept then replaces it with a new map filled from the key and array
     * pairs it reads.
     */
    protected IntMap<int[]> variants;
    
    public int getId() {
        return this.resourceId;
    }
    
    public int getType() {
        return this.type;
    }
    
    public short getHarvestTime() {
        return this.harvestTime;
    }
    
    public short getRespawnTime() {
        return this.respawnTime;
    }
    
    public short getYield() {
        return this.yield;
    }
    
    public short getDurability() {
        return this.durability;
    }
    
    public boolean isBlocking() {
        return this.blocking;
    }
    
    public boolean isPassable() {
        return this.passable;
    }
    
    public boolean isVisible() {
        return this.visible;
    }
    
    public short getLootTableId() {
        return this.lootTableId;
    }
    
    public int[] getRequiredItemIds() {
        return this.requiredItemIds;
    }
    
    public int[] getDropIds() {
        return this.dropIds;
    }
    
    public NodeData[] getNodes() {
        return this.nodes;
    }
    
    public short getSize() {
        return this.size;
    }
    
    public int getMaxStack() {
        return this.maxStack;
    }
    
    public IntMap<int[]> getVariants() {
        return this.variants;
    }
    
    /**
     * Returns every field to zero, false or null, so nodes and variants are null again until the
     * next accept.
     */
    @Override
    public void reset() {
        this.resourceId = 0;
        this.type = 0;
        this.harvestTime = 0;
        this.respawnTime = 0;
        this.yield = 0;
        this.durability = 0;
        this.blocking = false;
        this.passable = false;
        this.visible = false;
        this.lootTableId = 0;
        this.requiredItemIds = null;
        this.dropIds = null;
        this.nodes = null;
        this.size = 0;
        this.maxStack = 0;
        this.variants = null;
    }
    
    /**
     * The order of reads is the record layout. A moved or dropped read gives every later field the
     * wrong value, including the map at the end.
     */
    @Override
    public void accept(final BinaryReader reader) {
        this.resourceId = reader.getInt();
        this.type = reader.getInt();
        this.harvestTime = reader.getShort();
        this.respawnTime = reader.getShort();
        this.yield = reader.getShort();
        this.durability = reader.getShort();
        this.blocking = reader.readBoolean();
        this.passable = reader.readBoolean();
        this.visible = reader.readBoolean();
        this.lootTableId = reader.getShort();
        this.requiredItemIds = reader.readIntArray();
        this.dropIds = reader.readIntArray();
        // The node list starts with an int count. Each new NodeData reads its own contents before
        // the next one does, and a count of 0 gives an empty array.
        int n = reader.getInt();
        this.nodes = new NodeData[n];
        for (int i = 0; i < n; ++i) {
            this.nodes[i] = new NodeData();
            this.nodes[i].read(reader);
        }
        // size and maxStack sit between the node list and the map, so any change to how nodes are
        // read shifts them as well.
        this.size = reader.getShort();
        this.maxStack = reader.getInt();
        // The map count is also passed to the IntMap constructor. Each entry is then an int key
        // immediately followed by that key's int array, read in that order.
        n = reader.getInt();
        this.variants = new IntMap<int[]>(n);
        for (int i = 0; i < n; ++i) {
            final int key = reader.getInt();
            final int[] value = reader.readIntArray();
            this.variants.put(key, value);
        }
    }
    
    /**
     * Reports the RESOURCE id from BinaryDataType as this record's kind.
     */
    @Override
    public final int getValue() {
        return BinaryDataType.RESOURCE.getId();
    }
}
