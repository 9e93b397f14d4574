/*
 * Task that polls the owner's unlock queue and passes the polled element to its process method.
 */
package unnamed;

class QueueDrainRunnable implements Runnable {
   final UnlockTweenListener owner;

   QueueDrainRunnable(final UnlockTweenListener owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.unlock.process(this.owner.unlock.queue.poll());
   }
}
