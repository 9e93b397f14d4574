/*
 * Holds the parameters of one street light interactive element, decoded from a binary stream.
 * accept fills every field from a BinaryReader in a fixed order, and reset returns each field to
 * zero, false or null so the instance can be refilled. The getters expose the decoded values. An
 * optional chaos parameter block can follow the plain fields. getValue reports the
 * STREET_LIGHT_IE_PARAM data type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class StreetLightInteractiveElementParamBinaryData implements Accumulator
{
    protected int id;
    protected int lightColor;
    protected float intensity;
    protected int animationId;
    protected boolean enabled;
    protected int range;
    protected boolean blinking;
    protected int minLevel;
    protected int maxLevel;
    protected boolean visibleOnMap;
    protected int delay;
    /**
     * Null after reset or when the presence byte in the stream was zero, so callers of
     * getChaosParam must check for null.
     */
    protected ChaosParamBinaryData chaosParam;
    
    public int getId() {
        return this.id;
    }
    
    public int getLightColor() {
        return this.lightColor;
    }
    
    public float getIntensity() {
        return this.intensity;
    }
    
    public int getAnimationId() {
        return this.animationId;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public int getRange() {
        return this.range;
    }
    
    public boolean isBlinking() {
        return this.blinking;
    }
    
    public int getMinLevel() {
        return this.minLevel;
    }
    
    public int getMaxLevel() {
        return this.maxLevel;
    }
    
    public boolean isVisibleOnMap() {
        return this.visibleOnMap;
    }
    
    public int getDelay() {
        return this.delay;
    }
    
    public ChaosParamBinaryData getChaosParam() {
        return this.chaosParam;
    }
    
    /**
     * Also drops the chaos block reference, so a reused instance carries nothing over from the
     * previous record.
     */
    @Override
    public void reset() {
        this.id = 0;
        this.lightColor = 0;
        this.intensity = 0.0f;
        this.animationId = 0;
        this.enabled = false;
        this.range = 0;
        this.blinking = false;
        this.minLevel = 0;
        this.maxLevel = 0;
        this.visibleOnMap = false;
        this.delay = 0;
        this.chaosParam = null;
    }
    
    /**
     * The values are read one after another in this exact order: four numbers, then booleans and
     * ints interleaved. Reordering any read would assign later values to the wrong fields.
     */
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.lightColor = reader.getInt();
        this.intensity = reader.getFloat();
        this.animationId = reader.getInt();
        this.enabled = reader.readBoolean();
        this.range = reader.getInt();
        this.blinking = reader.readBoolean();
        this.minLevel = reader.getInt();
        this.maxLevel = reader.getInt();
        this.visibleOnMap = reader.readBoolean();
        this.delay = reader.getInt();
        // a non-zero byte announces an embedded chaos parameter block
        final byte b = reader.get();
        // Any non-zero value counts as present, so 1 or -1 both create a new block, which then
        // reads its own fields from the same reader. Zero reads nothing more.
        if (b != 0) {
            (this.chaosParam = new ChaosParamBinaryData()).accept(reader);
        }
        else {
            this.chaosParam = null;
        }
    }
    
    /**
     * Final, so subclasses cannot report a different type id.
     */
    @Override
    public final int getValue() {
        return BinaryDataType.STREET_LIGHT_IE_PARAM.getId();
    }
}
