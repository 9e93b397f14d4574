/*
 * Tracks decoration groups per map cell. registerObjects builds a group from a cell's ground
 * objects, hands it to DecorationManager and caches it under the cell's packed coordinates, so
 * removeAt can later find that group and remove it from the manager.
 */
package unnamed;

public final class GroundObjectCache {
   private static final int CACHE_SIZE = 80;
   private static final BoundedCache<Long, EmptyExtension> cache = new BoundedCache<>(80);

   static void registerObjects(MapPart cell, RecordState[] objects) {
      EmptyExtension decoGroup = new EmptyExtension();

      for(int i = 0; i < objects.length; ++i) {
         RecordState groundObject = objects[i];
         decoGroup.add(groundObject.timestamp, groundObject.flags, groundObject.payload, groundObject.values);
      }

      DecorationManager.getInstance().addGroup(decoGroup);
      // Groups are keyed by the cell coordinates packed into one long
      long key = MathUtil.packIntsToLong(cell.getX(), cell.getY());
      cache.put(key, decoGroup);
   }

   static void attachEffects(MapPart cell, RecordState[] actors) {
      for(int i = 0; i < actors.length; ++i) {
         RecordState actor = actors[i];
         // Only enabled actors get an interactive element; the others are skipped.
         if (actor.enabled) {
            cell.addChild(InteractiveElementBase.create(actor.timestamp, null));
         }
      }

   }

   public static void removeAt(int x, int y) {
      long key = MathUtil.packIntsToLong(x, y);
      EmptyExtension group = cache.get(key);
      // A cell with no cached group leaves the manager unchanged.
      if (group != null) {
         DecorationManager.getInstance().removeGroup(group);
      }

   }
}
