package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Runs the effects of the model filler's effect descriptors ({@link EffectScheduler}) on the lanes
 * of the entities it is given: on each update the lanes of every entity, in activation order, go
 * to the scheduler, which starts the effects they reach and stops the others. Nothing runs before
 * it is attached to a filler and a camera.
 */
final class TimedEffectManager {
   private static final Comparator<Lane> BY_ORDER = new Comparator<Lane>() {
      @Override
      public int compare(final Lane lane1, final Lane lane2) {
         return Integer.compare(lane1.getOrderId(), lane2.getOrderId());
      }
   };

   private final EffectScheduler scheduler = new EffectScheduler();
   private final ArrayList<Entity> entities = new ArrayList<Entity>();
   private final ArrayList<Lane> lanes = new ArrayList<Lane>();
   private boolean attached;

   /** Makes the effects of the filler's descriptors, in the camera's context; once. */
   void attach(final ModelFillerBase filler, final InteractiveScene camera) {
      // The scheduler is set up before attached turns true, so update never reaches it
      // uninitialised.
      this.scheduler.init(filler, camera);
      this.attached = true;
   }

   /**
    * Hands the lanes of every entity to the scheduler (lanes of one order kept together, the
    * scheduler needing them so); the time elapsed plays no part.
    */
   void update(final int delta) {
      if (!this.attached) {
         return;
      }
      // The lanes are gathered again on every update, so the lanes of removed entities drop out.
      this.lanes.clear();
      for (int i = 0, n = this.entities.size(); i < n; ++i) {
         this.lanes.addAll(this.entities.get(i).getLanes());
      }
      // Collections.sort is stable, so lanes of equal order keep the entity order they were
      // gathered in.
      Collections.sort(this.lanes, BY_ORDER);
      this.scheduler.collect(this.lanes);
   }

   void add(final Entity entity) {
      // An entity already held is not added twice, so its lanes reach the scheduler only once per
      // update.
      if (!this.entities.contains(entity)) {
         this.entities.add(entity);
      }
   }

   void remove(final Entity entity) {
      this.entities.remove(entity);
   }

   /** Forgets the entities and stops every running effect. */
   void clear() {
      this.entities.clear();
      this.lanes.clear();
      // The entities are forgotten as well, so later updates hand the scheduler nothing until
      // entities are added again.
      this.scheduler.clear();
   }

   /** Forgets the controllers the effects received. */
   void reset() {
      // Unlike clear, this keeps the entities and the attachment.
      this.scheduler.reset();
   }
}
