/*
 * Exposes a position as float world coordinates and altitude, and as tile coordinates with a cell
 * altitude.
 */
package unnamed;

public interface WorldAnchor
{
  public float getWorldX();

  public float getWorldY();

  public float getAltitude();

  public int getTileX();

  public int getTileY();

  public short getCellAltitude();
}
