/*
 * Runnable that removes the entity with the stored id from the Scene singleton each time it runs.
 */
package unnamed;

class IdTask
   implements Runnable
{
   final int entityId;
   final InteractivePartitions owner;

   IdTask(InteractivePartitions owner, int entityId)
   {
      this.owner = owner;
      this.entityId = entityId;
   }

   @Override
   public void run()
   {
      Scene.getInstance().removeEntity(this.entityId);
   }
}
