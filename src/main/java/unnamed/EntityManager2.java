/*
 * Singleton registry that maps integer ids to entities and mirrors each addition and removal into
 * a TimedEffectManager. The attach method wires that manager to a filler and a scene, and update
 * advances it by a time delta.
 */
package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public final class EntityManager2 {
   private static final Logger logger = Logger.getLogger(EntityManager2.class);
   public static final EntityManager2 INSTANCE = new EntityManager2();
   private final IntMap<Entity> entities = new IntMap();
   private final TimedEffectManager updater = new TimedEffectManager();

   private EntityManager2() {
   }

   public void attach(@NotNull ModelFillerBase filler, InteractiveScene camera) {
      this.updater.attach(filler, camera);
   }

   public void update(int delta) {
      this.updater.update(delta);
   }

   /**
    * A null entity is rejected and returns false without touching either store.
    */
   public boolean add(int id, Entity entity) {
      if(entity == null) {
         return false;
      } else {
         this.entities.put(id, entity);
         this.updater.add(entity);
         return true;
      }
   }

   public boolean remove(int id) {
      Entity entity = this.entities.get(id);
      if(entity == null) {
         return false;
      } else {
         this.entities.remove(id);
         this.updater.remove(entity);
         return true;
      }
   }

   public void clear() {
      this.entities.clear();
      this.updater.clear();
   }

   /**
    * Unlike clear, this also resets the updater after emptying both stores.
    */
   public void reset() {
      this.clear();
      this.updater.reset();
   }
}
