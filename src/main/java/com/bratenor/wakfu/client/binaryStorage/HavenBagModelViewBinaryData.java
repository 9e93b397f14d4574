/*
 * Reads a haven bag model view entry: an id, visible and highlighted flags, a model id, an enabled
 * flag, a sort order and a category byte, in that order. reset clears all seven fields, and
 * getValue reports HAVEN_BAG_MODEL_VIEW.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class HavenBagModelViewBinaryData implements Accumulator {
    protected int id;
    protected boolean visible;
    protected boolean highlighted;
    protected int modelId;
    protected boolean enabled;
    protected int sortOrder;
    protected byte category;

    public int getId() {
        return this.id;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public boolean getHighlighted() {
        return this.highlighted;
    }

    public int getModelId() {
        return this.modelId;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Returns the same value as getEnabled. There is no separate availability field.
     */
    public boolean isAvailable() {
        return this.getEnabled();
    }

    /**
     * Returns modelId. There is no separate visual id field, so both getters always agree.
     */
    public int getVisualId() {
        return this.getModelId();
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public byte getCategory() {
        return this.category;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.visible = false;
        this.highlighted = false;
        this.modelId = 0;
        this.enabled = false;
        this.sortOrder = 0;
        this.category = 0;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        this.visible = reader.readBoolean();
        this.highlighted = reader.readBoolean();
        this.modelId = reader.getInt();
        // enabled sits between modelId and sortOrder in the stream, not next to the other two
        // flags.
        this.enabled = reader.readBoolean();
        this.sortOrder = reader.getInt();
        this.category = reader.get();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.HAVEN_BAG_MODEL_VIEW.getId();
    }
}
