/*
 * Holds an interactive element model record: an id, a short type, graphics and animation ids, a
 * byte priority and an x/y anchor. accept fills every field from the reader in declaration order,
 * reset clears them, and getValue reports the data type id for the record.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class InteractiveElementModelBinaryData implements Accumulator
{
    protected int id;
    protected short type;
    protected int graphicsId;
    protected int animationId;
    protected byte priority;
    protected int anchorX;
    protected int anchorY;

    public int getId() {
        return this.id;
    }

    public short getType() {
        return this.type;
    }

    public int getGraphicsId() {
        return this.graphicsId;
    }

    public int getAnimationId() {
        return this.animationId;
    }

    public byte getPriority() {
        return this.priority;
    }

    public int getAnchorX() {
        return this.anchorX;
    }

    public int getAnchorY() {
        return this.anchorY;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.type = 0;
        this.graphicsId = 0;
        this.animationId = 0;
        this.priority = 0;
        this.anchorX = 0;
        this.anchorY = 0;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.type = reader.getShort();
        this.graphicsId = reader.getInt();
        this.animationId = reader.getInt();
        // priority is read as a single byte with get(); it comes between the animation id and the
        // two anchor ints, so moving it shifts both anchors.
        this.priority = reader.get();
        this.anchorX = reader.getInt();
        this.anchorY = reader.getInt();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.INTERACTIVE_ELEMENT_MODEL.getId();
    }
}
