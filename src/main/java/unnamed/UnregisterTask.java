/*
 * Task that releases its target window through WindowManager when executed.
 */
package unnamed;

class UnregisterTask implements TaskBody {

   final Window target;
   final ClientHost host;


   UnregisterTask(final ClientHost host, final Window target) {
      this.host = host;
      this.target = target;
   }


   @Override
   public void execute() {
      WindowManager.release(target);
   }

}
