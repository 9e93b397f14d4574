/*
 * When run, passes the owner's id to the current session's handle method.
 */
package unnamed;

class ServerUpdateTask implements Runnable {
   final ServerUpdate owner;

   ServerUpdateTask(ServerUpdate owner) {
      this.owner = owner;
   }

   /**
    * @see Runnable#run()
    */
   @Override
   public void run() {
      GameContext.getSession().handle(this.owner.id);
   }
}
