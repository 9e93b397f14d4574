/*
 * Runnable wrapper whose run simply calls execute on the stored DeferredAction.
 */
package unnamed;

public class CallbackTask implements Runnable
{
   final DeferredAction callback;

   public CallbackTask(final DeferredAction callback)
   {
      this.callback = callback;
   }

   @Override
   public void run()
   {
      callback.execute();
   }
}
