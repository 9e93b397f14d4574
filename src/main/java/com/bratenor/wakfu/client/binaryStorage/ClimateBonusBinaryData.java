/*
 * Decodes a climate bonus record: accept reads the climate and zone id ints, an interned name, an
 * int duration, a short priority and three floats for temperature, humidity and wind speed,
 * strictly in that order. reset sets the ints and the short to zero, the floats to 0.0f and the
 * name to null. getValue returns the CLIMATE_BONUS type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class ClimateBonusBinaryData implements Accumulator
{
    protected int climateId;
    protected int zoneId;
    protected String name;
    protected int duration;
    protected short priority;
    protected float temperature;
    protected float humidity;
    protected float windSpeed;
    
    public int getClimateId() {
        return this.climateId;
    }
    
    public int getZoneId() {
        return this.zoneId;
    }
    
    public String getName() {
        return this.name;
    }
    
    public int getDuration() {
        return this.duration;
    }
    
    public short getPriority() {
        return this.priority;
    }
    
    public float getTemperature() {
        return this.temperature;
    }
    
    public float getHumidity() {
        return this.humidity;
    }
    
    public float getWindSpeed() {
        return this.windSpeed;
    }
    
    @Override
    public void reset() {
        this.climateId = 0;
        this.zoneId = 0;
        this.name = null;
        this.duration = 0;
        this.priority = 0;
        this.temperature = 0.0f;
        this.humidity = 0.0f;
        this.windSpeed = 0.0f;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.climateId = reader.getInt();
        this.zoneId = reader.getInt();
        // intern lets equal names across climate records share a single pooled String instance.
        this.name = reader.readString().intern();
        this.duration = reader.getInt();
        // priority is read as a short, so its range is -32768 to 32767, while duration is a full
        // int.
        this.priority = reader.getShort();
        this.temperature = reader.getFloat();
        this.humidity = reader.getFloat();
        this.windSpeed = reader.getFloat();
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.CLIMATE_BONUS.getId();
    }
}
