/*
 * Callback that, when an action completes, releases the held listener and unregisters itself from
 * the dispatcher that invoked it.
 */
package unnamed;

class CompletionHandler implements Callback3 {

   final Resource listener;
   final BoardActionPlayer owner;

   CompletionHandler(BoardActionPlayer owner, Resource listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public void onCompleted(ActorModel model, WeaponHandler dispatcher) {
      this.listener.release();
      dispatcher.removeCallback(this);
   }
}
