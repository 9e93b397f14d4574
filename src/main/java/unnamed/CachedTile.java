package unnamed;

import java.awt.Point;
import java.awt.geom.Rectangle2D;

class CachedTile
{
   private String name;
   private Point origin;
   private Rectangle2D bounds;
   private long lastTouch;
   
   final Connection owner;
   
   CachedTile(Connection owner, String name, Point origin, Rectangle2D bounds)
   {
      this.owner = owner;
      this.name = name;
      this.origin = origin;
      this.bounds = bounds;
      this.lastTouch = owner.lastRenderTime;
   }
   
   String getName()
   {
      return name;
   }
   
   Point getOrigin()
   {
      return origin;
   }
   
   int getOffsetX()
   {
      // Negated so a tile whose bounds start left of the origin, e.g. minX -3.0, gets a positive
      // offset of 3; the int cast truncates fractions toward zero.
      return (int)-bounds.getMinX();
   }
   
   int getOffsetY()
   {
      return (int)-bounds.getMinY();
   }
   
   Rectangle2D getBounds()
   {
      return bounds;
   }
   
   // Fresh while less than 10000 ms of rendering time have passed since the last touch.
   boolean isFresh()
   {
      return (owner.lastRenderTime - lastTouch) < 10000L;
   }
   
   void touch()
   {
      lastTouch = owner.lastRenderTime;
   }
   
   void invalidate()
   {
      // Makes the tile stale only once owner.lastRenderTime reaches 10000; before that it still reads
      // as fresh.
      lastTouch = 0;
   }
}
