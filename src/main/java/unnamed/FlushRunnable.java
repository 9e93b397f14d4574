/*
 * Task that clears the lock flag on the owner's unlock object when run.
 */
package unnamed;

class FlushRunnable implements Runnable
{
   final UnlockTweenListener owner;
   
   FlushRunnable(final UnlockTweenListener owner) {
      this.owner = owner;
   }
   
   @Override
   public void run() {
      this.owner.unlock.setLocked(false);
   }
}
