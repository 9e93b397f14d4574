/*
 * Holds a building visual definition: an id, a style id and an array of animation layers. accept
 * reads the two ints, then a count, then that many AnimationData entries, each filling itself from
 * the same reader.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.AnimationData;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class HavenWorldBuildingVisualDefinitionBinaryData implements Accumulator
{
    protected int id;
    protected int styleId;
    protected AnimationData[] layers;

    public int getId() {
        return this.id;
    }

    public int getStyleId() {
        return this.styleId;
    }

    public AnimationData[] getLayers() {
        return this.layers;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.styleId = 0;
        this.layers = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.styleId = reader.getInt();
        // A count of zero gives an empty array, never null; null appears only after reset. A
        // negative count makes the array allocation throw NegativeArraySizeException.
        final int cnt0 = reader.getInt();
        this.layers = new AnimationData[cnt0];
        for (int cnt = 0; cnt < cnt0; ++cnt) {
            (this.layers[cnt] = new AnimationData()).readFrom(reader);
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.HAVEN_WORLD_BUILDING_VISUAL_DEFINITION.getId();
    }
}
