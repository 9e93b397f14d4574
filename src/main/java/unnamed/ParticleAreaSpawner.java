/*
 * Covers the cells around an event's paths with particle systems for one fight map. handle first
 * removes everything spawned for the previous event. It then walks each path of three or more
 * points and spawns a system on each point's 3 by 3 block of cells. coveredCells holds packed x,y
 * keys, so overlapping blocks get one system per cell, and spawnedSystems keeps the ids that
 * clearSpawned removes from the scene.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

import java.util.List;

public final class ParticleAreaSpawner implements ElementHandler {
   private final int mapId;
   private final IdSet spawnedSystems;
   private final LongSet coveredCells;

   public ParticleAreaSpawner(int mapId) {
      this.spawnedSystems = new IdSet();
      this.coveredCells = new LongSet();
      this.mapId = mapId;
   }

   @Override
   public void handle(GameEvent event) {
      this.clearSpawned();
      for (List path : event.getPaths()) {
         if (path.size() >= 3) {
            this.spawnAlongPath(path);
         }
      }

   }

   private void spawnAlongPath(List<GridPoint> path) {
      for (GridPoint point : path) {
         this.spawnAroundCell(point.getX(), point.getY());
      }

   }

   // Covers the cell and its eight neighbours.
   private void spawnAroundCell(int x, int y) {
      this.spawnAt(x, y);
      this.spawnAt(x + 1, y);
      this.spawnAt(x, y + 1);
      this.spawnAt(x + 1, y + 1);
      this.spawnAt(x - 1, y);
      this.spawnAt(x, y - 1);
      this.spawnAt(x - 1, y - 1);
      this.spawnAt(x - 1, y + 1);
      this.spawnAt(x + 1, y - 1);
   }

   /**
    * A cell is marked covered only after a system is added; when there is no fight item for the
    * map, nothing is recorded, and a later call for that cell tries again.
    */
   private void spawnAt(int x, int y) {
      long cellKey = MathUtil.packIntsToLong(x, y);
      if (!this.coveredCells.contains(cellKey)) {
         ClientFight item = FightManager.getInstance().getItemForMap(this.mapId);
         if (item != null) {
            short cell = item.getOccupancy().getCell(x, y);
            FreeParticleSystem system = ParticleFactory.getInstance().create(1013002);
            system.setCellPosition(x, y, cell);
            system.setFightId(this.mapId);
            this.spawnedSystems.add(system.getId());
            this.coveredCells.add(cellKey);
            Scene.getInstance().addSystem(system);
         }
      }
   }

   /**
    * handle also calls this first, so each event's systems replace those of the previous one.
    */
   public void clearSpawned() {
      IntArrayIterator iterator = this.spawnedSystems.iterator();

      while(iterator.hasNext()) {
         int systemId = iterator.next();
         Scene.getInstance().removeSystem(systemId, true);
      }

      this.spawnedSystems.clear();
      this.coveredCells.clear();
   }
}
