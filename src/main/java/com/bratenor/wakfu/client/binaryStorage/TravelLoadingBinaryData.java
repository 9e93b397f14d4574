/*
 * Decodes a travel loading description: a map name string followed by a minimum duration and the
 * fade-in and fade-out durations. ZaapBinaryData reads it as an optional embedded block. It has no
 * data type id of its own, and getValue throws UnsupportedOperationException, so callers must not
 * ask it for one.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryReader;

public class TravelLoadingBinaryData implements Accumulator
{
    protected String mapName;
    protected int minDuration;
    protected int fadeInDuration;
    protected int fadeOutDuration;
    
    public String getMapName() {
        return this.mapName;
    }
    
    public int getMinDuration() {
        return this.minDuration;
    }
    
    public int getFadeInDuration() {
        return this.fadeInDuration;
    }
    
    public int getFadeOutDuration() {
        return this.fadeOutDuration;
    }
    
    @Override
    public void reset() {
        this.mapName = null;
        this.minDuration = 0;
        this.fadeInDuration = 0;
        this.fadeOutDuration = 0;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        // intern returns the pooled copy of the string, so records naming the same map share one
        // String instance.
        this.mapName = reader.readString().intern();
        this.minDuration = reader.getInt();
        this.fadeInDuration = reader.getInt();
        this.fadeOutDuration = reader.getInt();
    }
    
    @Override
    public final int getValue() {
        throw new UnsupportedOperationException();
    }
}
