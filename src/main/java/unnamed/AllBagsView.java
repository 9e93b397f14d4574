/*
 * Exposes a bag cache as a field provider: "bagInventory" returns the cache's inventory,
 * "canBeSorted" returns false, and any other name falls through to the parent provider.
 */
package unnamed;

public class AllBagsView extends BagFieldProvider {
   private final BagCache bags;

   public AllBagsView(BagCache bagCache) {
      this.bags = bagCache;
   }

   @Override
   public Object getFieldValue(String fieldName) {
      if(fieldName.equals("bagInventory")) {
         return this.bags.getBagInventory();
      } else {
         return fieldName.equals("canBeSorted") ? false : super.getFieldValue(fieldName);
      }
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("AllBagsView");
      // The label reads m_bag, but the value shown is the cache's own toString.
      sb.append("{m_bag=").append(this.bags);
      sb.append('}');
      return sb.toString();
   }
}
