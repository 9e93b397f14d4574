/*
 * Declares a source of IntPoint values keyed by two bytes, plus a scale.
 */
package unnamed;

public interface CoordinateSource {
    IntPoint getPoint(final byte tileCoord, final byte p1);
    
    float getScale();
}
