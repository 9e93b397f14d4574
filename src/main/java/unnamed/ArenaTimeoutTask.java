/*
 * Handles a communication timeout by logging it, unloading the current module and then showing a
 * localized error message.
 */
package unnamed;

final class ArenaTimeoutTask implements Runnable {
   public void run() {
      ArenaBridge.LOGGER.info("[Krosmaster Arena] Timeout de la communication avec WAKFU");
      ModuleLoader.current.unload();
      Translator.getInstance().showMessage(LocalizationManager.getInstance().getString("error.krosmaster.communication"), 102, 0);
   }
}
