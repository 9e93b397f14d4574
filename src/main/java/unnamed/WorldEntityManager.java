/*
 * Keeps the single shared set of world entities by id and places each one in the positioned
 * manager when it is added. Removal is deferred: removed entities are queued, then deselected and
 * disposed at the start of the next update, before the remaining entities update. updateVisibility
 * rebuilds the selected set from the entities in view and refreshes their screen positions. clear
 * disposes every entity at once, while releaseAll passes each one to the entity disposer without
 * removing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class WorldEntityManager extends PositionedEntityManager<ActionResult> {
   
   private static final WorldEntityManager INSTANCE = new WorldEntityManager();
   
   protected final ConcurrentHashMap<Long,ActionResult> objectsById = new ConcurrentHashMap<Long,ActionResult>();
   /**
    * Holds entities waiting to be deselected and disposed on the next update; it is a plain list,
    * unlike the concurrent map.
    */
   protected final List<ActionResult> removedObjects = new ArrayList<>();
   
   public static WorldEntityManager getInstance() {
      return INSTANCE;
   }
   
   public void add(ActionResult worldEntity) {
      objectsById.put(worldEntity.getId(),worldEntity);
      // Altitude is cast to int, so a fractional altitude such as 2.7 is placed at 2.
      placeEntity(worldEntity, worldEntity.getWorldX(),worldEntity.getWorldY(),(int)worldEntity.getAltitude());
   }
   
   public ActionResult removeById(long worldEntityId) {
      ActionResult removed = objectsById.remove(worldEntityId);
      // An unknown id returns null and queues nothing.
      if(removed != null) {
         removedObjects.add(removed);
      }
      return removed;
   }

   public ActionResult remove(ActionResult worldEntity) {
      return removeById(worldEntity.getId());
   }

   /**
    * Removes the world entity that stands for the element (the entity of the element's id).
    */
   public ActionResult remove(StaticEffectDefinition element) {
      return removeById(element.getId());
   }
   
   public void flush() {
      // Every entity is queued for disposal and the map is emptied, so get finds none of them
      // afterwards.
      removedObjects.addAll(objectsById.values());
      objectsById.clear();
   }

   public ActionResult get(long entityId) {
      return objectsById.get(entityId);
   }

	/** {@inheritDoc} */
	@Override
	public void update(InteractiveScene camera, int time) {
      // Queued entities are disposed before the rest update.
      removeDisposed();
		for(ActionResult worldEntity : objectsById.values()){
		   worldEntity.update(camera, time);
		}
	}


   private void removeDisposed() {
      int size = removedObjects.size();
      for(int i=0 ; i<size ; i++) {
         ActionResult worldEntity = removedObjects.get(i);
         worldEntity.setSelected(false);
         selectedEntities.remove(worldEntity);
         worldEntity.dispose();
      }
      removedObjects.clear();
   }
   
   @Override
   public void updateVisibility(InteractiveScene camera, float mouseX, float mouseY) {
      selectedEntities.clear();
      for(final ActionResult worldEntity : objectsById.values()){
         if(worldEntity.isInView(camera)){
            worldEntity.setCulled(false);
            updateScreenPosition(worldEntity, camera);
            selectedEntities.add(worldEntity);
         } else {
            // Culled entities keep their old screen position.
            worldEntity.setCulled(true);
         }
      }
   }

   private static void updateScreenPosition(final ActionResult worldEntity, InteractiveScene camera) {
      if(!worldEntity.hasScreenPosition()) {
         return;
      }
      final int altitude = ScreenProjection.computeScreenAltitude(camera, worldEntity.getHeight());
      final Hit hit = ScreenProjection.project(camera, worldEntity);
      final int screenX = MathUtil.roundToInt(hit.x);
      final int screenY = MathUtil.roundToInt(hit.y);
      // Targets are notified only when the screen x, y or altitude differs from the stored value,
      // so an entity that has not moved notifies nobody.
      if(screenX != worldEntity.getScreenX() || screenY != worldEntity.getScreenY() || altitude != worldEntity.getScreenZ()) {
         worldEntity.setScreenX(screenX);
         worldEntity.setScreenY(screenY);
         worldEntity.setScreenZ(altitude);
         worldEntity.notifyTargets();
      }
   }
   
   public void clear() {
      // Disposes right away and leaves the removal queue untouched.
      for(ActionResult obj : objectsById.values()) {
         obj.dispose();
      }
      objectsById.clear();
      selectedEntities.clear();
   }


   /** Same as clear, the name the haven-world editor calls. */
   public void destroy() {
      clear();
   }

   @Override
   public void releaseAll() {
      for(final ActionResult worldEntity : objectsById.values()){
         EntityDisposer.release(worldEntity);
      }
   }
}
