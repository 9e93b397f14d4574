/*
 * Runnable that publishes a null splashText property, then shows the owner's next pending splash
 * polled from its queue.
 */
package unnamed;

class SplashTextTask implements Runnable
{
   final SplashTweenListener host;

   SplashTextTask(final SplashTweenListener host)
   {
      this.host = host;
   }

   @Override
   public void run()
   {
      PropertyBus.getInstance().publish("splashText", null);
      host.owner.showText(host.owner.pendingSplashes.poll());
   }
}
