/*
 * Spawns one particle system on each tile of the TileManager's tile list whose position key is not
 * yet in the occupied list. Because each key is added as it is used, later visits that share the
 * same list skip tiles that already have a system. Each new system is placed at the tile's scaled
 * coordinates and altitude on the active map, then added to the Scene.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

import java.util.List;

public class ParticleSpawnVisitor implements Visitor<Mobile, MapPart> {
   /**
    * Supplied by the caller and mutated here, so whoever holds it sees which tiles were filled.
    */
   final LongList occupied;
   private final int particleId;
   private final int level;

   public ParticleSpawnVisitor(int particleId, int level, LongList occupied) {
      this.particleId = particleId;
      this.occupied = occupied;
      this.level = level;
   }

   @Override
   public void visit(Mobile mobile, MapPart source, MapPart target) {
      ActiveManager activeManager = GameContext.getInstance().getActiveManager();
      List tiles = TileManager.getInstance().getTiles();
      int size = tiles.size();

      for(int i = 0; i < size; ++i) {
         MapPart tile = (MapPart)tiles.get(i);
         long tileKey = MathUtil.positionKey(tile.getX(), tile.getY());
         if(!this.occupied.contains(tileKey)) {
            this.occupied.add(tileKey);
            // Tile coordinates scale by 18, so tile (2, 3) sits at (36, 54).
            int posX = tile.getX() * 18;
            int posY = tile.getY() * 18;
            FreeParticleSystem fps = ParticleFactory.getInstance().createParticleSystem(this.particleId, this.level);
            fps.placeOnCell(posX, posY, Altitude.getAltitude(posX, posY, activeManager.getMap().getMapId()));
            Scene.getInstance().addParticleSystem(fps);
         }
      }

   }
}
