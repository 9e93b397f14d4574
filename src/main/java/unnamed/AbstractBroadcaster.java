/*
 * Keeps an ordered list of visitors, and notifyListeners passes each one a target with its old and
 * new style value; subclasses supply targets through createTarget.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractBroadcaster<P extends ItemStyle<P>, T extends Followable> extends BaseSource<P> implements CellVisitor<T> {
   protected final List<Visitor<T, P>> listeners = new ArrayList<>();

   protected AbstractBroadcaster() {
   }

   protected abstract T createTarget();

   public final boolean hasListener(Visitor<T, P> listener) {
      return this.listeners.contains(listener);
   }

   public final void addListener(Visitor<T, P> listener) {
      this.listeners.add(listener);
   }

   public final void removeListener(Visitor<T, P> listener) {
      this.listeners.remove(listener);
   }

   public final void clearListeners() {
      this.listeners.clear();
   }

   public void notifyListeners(T target, P oldAtom, P newAtom) {
      // The size is read again on each pass, so a listener added during notification is also
      // called in this same loop.
      for (int i = 0; i < this.listeners.size(); ++i) {
         this.listeners.get(i).visit(target, oldAtom, newAtom);
      }
   }
}
