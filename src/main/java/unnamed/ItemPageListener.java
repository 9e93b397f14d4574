/*
 * Copies each loaded item batch into an ItemPageLoader, marks the loader loaded, and then forwards
 * each callback to the loader's optional listener.
 */
package unnamed;

import java.util.ArrayList;

class ItemPageListener implements ItemLoadListener {
   final ItemPageLoader target;

   ItemPageListener(ItemPageLoader target) {
      this.target = target;
   }

   @Override
   public void onItems(ArrayList<Item5> items, int currentIndex) {
      // Items are appended, so batches accumulate across calls, while currentIndex keeps only the
      // latest value.
      this.target.items.addAll(items);
      this.target.currentIndex = currentIndex;
      this.target.loaded = true;
      if (this.target.listener != null) {
         this.target.listener.onItems(items, currentIndex);
      }

   }

   @Override
   public void onFinished() {
      // The loader is marked loaded even if no batch ever arrived.
      this.target.loaded = true;
      if (this.target.listener != null) {
         this.target.listener.onFinished();
      }

   }
}
