package unnamed;

class SplashTextTask implements Runnable
{
   final LoadingController host;

   SplashTextTask(final LoadingController host)
   {
      this.host = host;
   }

   @Override
   public void run()
   {
      // The event is published before the next queued text is shown. poll() yields null once the
      // queue is empty.
      EventBus2.getInstance().publish("splashText", null);
      host.screen.showText((String) host.screen.pendingTexts.poll());
   }
}
