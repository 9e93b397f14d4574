/*
 * Decodes a cannon record: accept reads the id, minimum and maximum range, a direction byte, power
 * and cooldown. It then reads an int count and that many CannonProjectile entries, and each entry
 * is built and filled by its own readFrom on the shared reader. The projectiles sit at the end of
 * the record, so each readFrom must consume exactly its own bytes for the next one to line up.
 * reset drops the array.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CannonProjectile;

public class CannonBinaryData implements Accumulator
{
    protected int cannonId;
    protected int minRange;
    protected int maxRange;
    protected byte direction;
    protected int power;
    protected int cooldown;
    protected CannonProjectile[] projectiles;
    
    public int getCannonId() {
        return this.cannonId;
    }
    
    public int getMinRange() {
        return this.minRange;
    }
    
    public int getMaxRange() {
        return this.maxRange;
    }
    
    public byte getDirection() {
        return this.direction;
    }
    
    public int getPower() {
        return this.power;
    }
    
    public int getCooldown() {
        return this.cooldown;
    }
    
    public CannonProjectile[] getProjectiles() {
        return this.projectiles;
    }
    
    @Override
    public void reset() {
        this.cannonId = 0;
        this.minRange = 0;
        this.maxRange = 0;
        this.direction = 0;
        this.power = 0;
        this.cooldown = 0;
        this.projectiles = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.cannonId = reader.getInt();
        this.minRange = reader.getInt();
        this.maxRange = reader.getInt();
        this.direction = reader.get();
        this.power = reader.getInt();
        this.cooldown = reader.getInt();
        // The count sizes the array before any entry is read. A count of 0 yields an empty array
        // rather than null, and a negative count makes the allocation throw
        // NegativeArraySizeException.
        final int projectileCount = reader.getInt();
        this.projectiles = new CannonProjectile[projectileCount];
        for (int i = 0; i < projectileCount; ++i) {
            this.projectiles[i] = new CannonProjectile();
            this.projectiles[i].readFrom(reader);
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.CANNON.getId();
    }
}
