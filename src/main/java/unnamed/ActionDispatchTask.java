/*
 * Tries one board action in priority order: start it if the board can execute it, otherwise mark
 * it pending, otherwise assign it to the board's id.
 */
package unnamed;

class ActionDispatchTask implements Runnable {

   final Action task;
   final Callback3 callback;
   final Resource listener;
   final BoardActionPlayer owner;

   ActionDispatchTask(BoardActionPlayer owner, Action task, Callback3 callback, Resource listener) {
      this.owner = owner;
      this.task = task;
      this.callback = callback;
      this.listener = listener;
   }

   @Override
   public void run() {
      boolean started = false;
      if(this.owner.board.canExecute((CharacterBase)this.task)) {
         started = this.task.start(this.callback);
      } else if(this.owner.board.canMark(this.task)) {
         PendingActions.mark(this.task, true);
      } else if(this.owner.board.canAssign(this.task)) {
         PendingActions.assign(this.task, this.owner.board.getId());
      }

      // Marking, assigning, a refused start or no matching case all leave the listener unused, so
      // it is released here.
      if(!started) {
         BoardActionPlayer.releaseListener(this.owner, this.listener);
      }

   }
}
