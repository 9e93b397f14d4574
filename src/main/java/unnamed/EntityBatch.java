package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.EntityGroup;
import com.bratenor.framework.kernel.core.maths.Matrix44;

import java.util.ArrayList;

/**
 * Collects occluders into one shared list. The global instance starts as
 * EntityBoundsRenderer.INSTANCE until setInstance replaces it.
 */
public abstract class EntityBatch {
   protected final ArrayList<Entity> entities = new ArrayList(128);
   private static EntityBatch instance = EntityBoundsRenderer.INSTANCE;

   /**
    * Only entities with an occluder index are touched. Their handlers are swapped for NullHandler, then
    * the whole list is emptied.
    */
   public void reset() {
      int i = 0;

      for(int len = this.entities.size(); i < len; ++i) {
         Entity entity = this.entities.get(i);
         if (entity.getOcclusionIndex() >= 0) {
            if (entity instanceof EntityGroup) {
               ArrayList entities = entity.getChildren();
               int count = 0;

               for(int childCount = entities.size(); count < childCount; ++count) {
                  ((Entity)entities.get(count)).clearOcclusion();
                  entity.setPreRenderHandler(NullHandler.INSTANCE);
                  entity.setPostRenderHandler(NullHandler.INSTANCE);
               }
            } else {
               entity.clearOcclusion();
               entity.setPreRenderHandler(NullHandler.INSTANCE);
               entity.setPostRenderHandler(NullHandler.INSTANCE);
            }
         }
      }

      this.entities.clear();
   }

   /**
    * Only entities with bit 1 of renderFlags set are examined. Each is checked against later list entries
    * with bit 2 set, so the list order decides which pairs are tested.
    */
   public void collectOccluders(ArrayList<Entity> list) {
      int i = 0;

      for(int len = list.size(); i < len; ++i) {
         Entity a = list.get(i);
         if ((a.renderFlags & 1) != 0) {
            int right = a.right;
            int bottom = a.bottom;
            int left = a.left;
            int top = a.top;
            // heightLimit adds two thirds of the visual height, for example cellZ 10 and visualHeight 30 give 30.
            float depthLimit = a.cellX + a.cellY;
            float heightLimit = a.cellZ + a.visualHeight * 0.666F;
            // The size is taken before any occluder is added, so processCollisions gets the index
            // of the first occluder found for this entity.
            int count = this.entities.size();

            // Later entities that overlap the bounds and reach past both limits are occluders
            for(int j = i + 1; j < len; ++j) {
               Entity b = list.get(j);
               if ((b.renderFlags & 2) != 0) {
                  // Bounds must overlap strictly, so edges that only touch do not count. Both sums
                  // must also be above their limits.
                  if (b.left < right && b.top < bottom && b.right > left && b.bottom > top && !(b.cellZ + b.visualHeight <= heightLimit) && !(b.cellX + b.cellY <= depthLimit)) {
                     this.addOccluder(a, b);
                  }
               }
            }

            this.processCollisions(count, a);
         }
      }

   }

   public abstract Entity3DHolder getBatchType();

   protected abstract void processCollisions(int startIndex, Entity entity);

   public void setTransform(Matrix44 transform, Bounds bounds) {
   }

   public abstract void render(InteractiveScene camera);

   /**
    * This base version keeps only the occluder and ignores the first argument.
    */
   protected void addOccluder(Entity entity, Entity occluder) {
      this.entities.add(occluder);
   }

   public static EntityBatch getInstance() {
      return instance;
   }

   public static void setInstance(EntityBatch entity) {
      instance = entity;
   }
}
