/*
 * Runnable that clears the busy flag on the host listener's owner.
 */
package unnamed;

class RefreshTask2 implements Runnable
{
   final SplashTweenListener host;

   RefreshTask2(final SplashTweenListener host)
   {
      this.host = host;
   }

   @Override
   public void run()
   {
      host.owner.setBusy(false);
   }
}
