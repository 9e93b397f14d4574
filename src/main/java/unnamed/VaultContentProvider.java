/*
 * Singleton provider that creates a fresh item from the registry per request and returns it only
 * when it matches the query.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class VaultContentProvider implements Provider2<Item9, Query> {

   public static final VaultContentProvider INSTANCE = new VaultContentProvider();
   /**
    * Both fields hold the same registry instance, seen through two interfaces.
    */
   private final ItemProvider itemProvider = EntityRegistry.getInstance();
   private final Indexable rawItemProvider = EntityRegistry.getInstance();


   private VaultContentProvider() {
      super();
   }

   @Nullable
   @Override
   public Item9 provide(Query context) {
      Item9 newItem = this.itemProvider.create();
      // Non-matching items are discarded, so callers must handle null.
      return newItem.matches(context) ? newItem : null;
   }

   @Override
   public String toString() {
      return "VaultContentProvider{m_itemProvider=" + this.itemProvider.getClass().getName() + ", m_rawItemProvider=" + this.rawItemProvider.getClass().getName() + '}';
   }


}
