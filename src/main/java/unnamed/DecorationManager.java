package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The decoration groups of the loaded map cells ({@link Extension}: their ground objects and
 * element templates), shared through {@link #getInstance()}; a cell's group is added when the cell
 * is loaded and removed when it goes.
 */
public final class DecorationManager {
   private static final DecorationManager INSTANCE = new DecorationManager();

   /**
    * A plain list with no locking: add and remove must not run at the same time on different
    * threads.
    */
   private final List<Extension> groups = new ArrayList<Extension>();

   private DecorationManager() {
   }

   public static DecorationManager getInstance() {
      return INSTANCE;
   }

   /** A group already added is not added twice. */
   public void addGroup(final Extension group) {
      // Presence is checked by equals with a linear scan.
      if (!this.groups.contains(group)) {
         this.groups.add(group);
      }
   }

   public void removeGroup(final Extension group) {
      // Removing a group that is absent does nothing.
      this.groups.remove(group);
   }
}
