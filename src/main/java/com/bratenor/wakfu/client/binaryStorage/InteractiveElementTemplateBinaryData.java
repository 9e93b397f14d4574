/*
 * Holds one interactive element template record read from binary storage, mixing fixed fields with
 * variable-length ones. accept reads the scalar fields and four booleans, then an interned label,
 * an int array of effect ids, a counted array of PositionedData triggers, a counted short-to-int
 * map of params and a final int array of required ids. reset sets numbers to zero, booleans to
 * false and references to null. getType and getProperties are aliases that return actionType and
 * params.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.PositionedData;
import unnamed.ShortIntMap;

public class InteractiveElementTemplateBinaryData implements Accumulator
{
    protected int id;
    protected short shape;
    protected short category;
    protected int x;
    protected int y;
    protected short layer;
    protected short spawnDelay;
    protected boolean walkable;
    protected boolean visible;
    protected boolean solid;
    protected boolean interactable;
    protected byte actionType;
    protected short spawnCount;
    protected String label;
    protected int maxUses;
    protected int[] effectIds;
    protected PositionedData[] triggers;
    protected ShortIntMap params;
    protected int[] requiredIds;

    public int getId() {
        return this.id;
    }

    public short getShape() {
        return this.shape;
    }

    public short getCategory() {
        return this.category;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public short getLayer() {
        return this.layer;
    }

    public short getSpawnDelay() {
        return this.spawnDelay;
    }

    public boolean isWalkable() {
        return this.walkable;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isSolid() {
        return this.solid;
    }

    public boolean isInteractable() {
        return this.interactable;
    }

    public byte getActionType() {
        return this.actionType;
    }

    public short getSpawnCount() {
        return this.spawnCount;
    }

    public String getLabel() {
        return this.label;
    }

    public int getMaxUses() {
        return this.maxUses;
    }

    public int[] getEffectIds() {
        return this.effectIds;
    }

    public PositionedData[] getTriggers() {
        return this.triggers;
    }

    public ShortIntMap getParams() {
        return this.params;
    }

    public int[] getRequiredIds() {
        return this.requiredIds;
    }

    /**
     * Returns actionType, the byte read after the four booleans, not shape or category.
     */
    public byte getType() {
        return this.getActionType();
    }

    /**
     * Returns the same map reference as getParams, so both see the same entries.
     */
    public ShortIntMap getProperties() {
        return this.getParams();
    }

    @Override
    public void reset() {
        this.id = 0;
        this.shape = 0;
        this.category = 0;
        this.x = 0;
        this.y = 0;
        this.layer = 0;
        this.spawnDelay = 0;
        this.walkable = false;
        this.visible = false;
        this.solid = false;
        this.interactable = false;
        this.actionType = 0;
        this.spawnCount = 0;
        this.label = null;
        this.maxUses = 0;
        this.effectIds = null;
        this.triggers = null;
        this.params = null;
        this.requiredIds = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.shape = reader.getShort();
        this.category = reader.getShort();
        this.x = reader.getInt();
        this.y = reader.getInt();
        this.layer = reader.getShort();
        this.spawnDelay = reader.getShort();
        // The four flags are read in walkable, visible, solid, interactable order; swapping two
        // calls would silently exchange their meaning.
        this.walkable = reader.readBoolean();
        this.visible = reader.readBoolean();
        this.solid = reader.readBoolean();
        this.interactable = reader.readBoolean();
        this.actionType = reader.get();
        this.spawnCount = reader.getShort();
        // intern() makes equal labels across templates share one pooled String instance.
        this.label = reader.readString().intern();
        this.maxUses = reader.getInt();
        this.effectIds = reader.readIntArray();
        // Triggers carry their own count prefix; zero gives an empty array, and each entry loads
        // itself from the reader, which advances by whatever load consumes.
        final int cnt0 = reader.getInt();
        this.triggers = new PositionedData[cnt0];
        for (int cnt = 0; cnt < cnt0; ++cnt) {
            (this.triggers[cnt] = new PositionedData()).load(reader);
        }
        // The params map is read as count pairs of a short key and an int value, with the count
        // also passed to the ShortIntMap constructor; a count of 2 reads short, int, short, int.
        final int cnt2 = reader.getInt();
        this.params = new ShortIntMap(cnt2);
        for (int cnt3 = 0; cnt3 < cnt2; ++cnt3) {
            final short key = reader.getShort();
            final int value = reader.getInt();
            this.params.put(key, value);
        }
        // requiredIds comes last, so it is read only after the trigger and param sections have
        // been fully consumed.
        this.requiredIds = reader.readIntArray();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.INTERACTIVE_ELEMENT_TEMPLATE.getId();
    }
}
