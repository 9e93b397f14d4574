package unnamed;

/**
 * Runnable that clears the loading screen's busy state.
 */
class RefreshTask2 implements Runnable
{
   final LoadingController host;

   RefreshTask2(final LoadingController host)
   {
      this.host = host;
   }

   @Override
   public void run()
   {
      host.screen.setBusy(false);
   }
}
