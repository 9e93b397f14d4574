/*
 * Immutable tile position holding X, Y and a short altitude, built from a CellPosition or copied
 * from any WorldAnchor. The world coordinates are the tile values widened to float, and equality
 * and hashing use all three fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class WorldPosition2 implements WorldAnchor {
    private final int tileX, tileY;
    private final short altitude;

    public WorldPosition2(@NotNull CellPosition p){
        this.tileX = p.getX();
        this.tileY = p.getY();
        this.altitude = p.getZ();
    }

    public WorldPosition2(WorldAnchor location){
        this.tileX = location.getTileX();
        this.tileY = location.getTileY();
        this.altitude = location.getCellAltitude();
    }

    @Override
    public float getWorldX() {
        // No scaling: tile 4 reports world X 4.0f.
        return getTileX();
    }

    @Override
    public float getWorldY() {
        return getTileY();
    }

    @Override
    public float getAltitude() {
        return getCellAltitude();
    }

    @Override
    public int getTileX() {
        return tileX;
    }

    @Override
    public int getTileY() {
        return tileY;
    }

    @Override
    public short getCellAltitude() {
        return altitude;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means other WorldAnchor implementations never equal this one, even on
        // the same tile and layer.
        if (o == null || getClass() != o.getClass()) return false;

        WorldPosition2 location = (WorldPosition2) o;

        if (tileX != location.tileX) return false;
        if (tileY != location.tileY) return false;
        if (altitude != location.altitude) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same three fields equals compares; e.g. tile (1, 2)
        // at altitude 3 gives (31*1+2)*31+3 = 1026.
        int result = tileX;
        result = 31 * result + tileY;
        result = 31 * result + (int) altitude;
        return result;
    }
}
