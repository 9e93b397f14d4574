/*
 * Runnable that hands its stored action to BoardActionPlayer.runAction for its owner when run.
 */
package unnamed;

class ControllerRunnable implements Runnable {

   final Action action;
   final BoardActionPlayer owner;

   ControllerRunnable(BoardActionPlayer owner, Action action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void run() {
      BoardActionPlayer.runAction(this.owner, this.action);
   }
}
