/*
 * A one-shot listener: on completion it runs the owner's cleanup and then unregisters itself from
 * the window, so later completions don't reach it.
 */
package unnamed;

class DeferredCleanupListener implements CompletionListener {
   final Window window;
   final GameServices from;

   DeferredCleanupListener(GameServices owner, Window window) {
      this.from = owner;
      this.window = window;
   }

   public void onComplete() {
      this.from.cleanup();
      this.window.removeCompletionListener((CompletionListener)this);
   }
}
