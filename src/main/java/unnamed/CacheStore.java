package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The store behind CacheManager: the group of scripted actions kept for each scheduled action,
 * made the first time it is asked for. Resetting, reloading or clearing it drops every group, so
 * the next look-up makes a fresh one.
 */
public class CacheStore {
   private final Map<Listener2, ActionGroup> groups = new HashMap<Listener2, ActionGroup>();

   public synchronized ActionGroup get(final Listener2 key) {
      // Made on the first ask; later asks for the same key get the same group until a clear.
      return this.groups.computeIfAbsent(key, k -> new ActionGroup());
   }

   /**
    * reset and reload both just clear.
    */
   public void reset() {
      this.clear();
   }

   public void reload() {
      this.clear();
   }

   public synchronized void clear() {
      this.groups.clear();
   }
}
