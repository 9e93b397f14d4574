package unnamed;

import java.util.ArrayList;

/**
 * Pooled, growable list of colors.
 */
public class PooledColorList extends PooledObject {
   private ArrayList<Color2> items;

   public PooledColorList(int i) {
      this.items = new ArrayList<>(i);
   }

   /**
    * Copies the references only, so both lists share the same Color2 objects.
    */
   public PooledColorList(PooledColorList m) {
      // The new list is sized for the copied references.
      this.items = new ArrayList<>(m.items.size());
      this.items.addAll(m.items);
   }

   public final int size() {
      return this.items.size();
   }

   public final Color2 get(int index) {
      return this.items.get(index);
   }

   // Replaces the element at the index, or inserts it when the index is past the end
   public final void set(int index, Color2 color) {
      // An index equal to size() is added at the end; an index past that still throws from add.
      try {
         this.items.set(index, color);
      } catch (IndexOutOfBoundsException e) {
         this.items.add(index, color);
      }
   }

   public final void add(Color2 color) {
      this.items.add(color);
   }

   @Override
   protected void delete() {
      // The list is nulled after clearing, so the list must not be used after delete.
      this.items.clear();
      this.items = null;
   }
}
