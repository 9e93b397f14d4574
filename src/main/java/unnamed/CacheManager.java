/*
 * Gives process-wide access, through one eagerly created instance, to a CacheStore; lookup, reset,
 * reload and clear all go straight to that store.
 */
package unnamed;

import org.apache.log4j.Logger;

public class CacheManager {
   protected static Logger logger = Logger.getLogger(NetworkService.class);
   private static CacheManager INSTANCE = new CacheManager();

   public static CacheManager getInstance() {
      return INSTANCE;
   }

   private CacheStore storage = new CacheStore();

   public ActionGroup find(Listener2 _sKey) {
      // A null key returns null without touching the store.
      return _sKey == null ? null : this.storage.get(_sKey);
   }

   public void reset() {
      this.storage.reset();
   }

   public void reload() {
      this.storage.reload();
   }

   public CacheStore getStorage() {
      return this.storage;
   }

   public void clear() {
      this.storage.clear();
   }
}
