/*
 * Keeps a set of valid map coordinates packed as ints. loadCoords fills it from a file named by
 * formatting the map id into a pattern; contains and add pack an x,y pair the same way before
 * lookup or insertion.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class CoordinateSet
{
  private final static Logger logger=Logger.getLogger(CoordinateSet.class);
  private final IdSet coords=new IdSet();

  public void loadCoords(final String mapNameFormat, final int mapId)
  {
    try
    {
      assert coords.isEmpty();

      final String skyMapResource=String.format(mapNameFormat,mapId);
      final byte[] array=Files.readFile(skyMapResource);
      final ByteBuffer buffer=ByteBuffer.wrap(array);
      // Only whole 4-byte ints are read, so trailing bytes past a multiple of four are ignored;
      // any failure is logged, not thrown.
      final int count=array.length/4;

      for(int idx=0;idx<count;idx++)
      {
        coords.add(buffer.getInt());
      }
    }
    catch(final Throwable e)
    {
      logger.error("problème de lecture des coordonnées de maps valides",e);
    }
  }

  public boolean contains(final int x,final int y)
  {
    return coords.contains(MathUtil.packSignedShortsToInt(x,y));
  }

  public void clear()
  {
    coords.clear();
  }

  public void add(final short x,final short y)
  {
    coords.add(MathUtil.packSignedShortsToInt(x,y));
  }
}
