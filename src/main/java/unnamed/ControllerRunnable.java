package unnamed;

/**
 * Defers running an action on the owning bus until executed.
 */
class ControllerRunnable implements Runnable {

   final Action action;
   final EventBus4 owner;

   ControllerRunnable(EventBus4 owner, Action action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void run() {
      EventBus4.runAction(this.owner, this.action);
   }
}
