/*
 * Stores the first loaded shop article as the pet controller's food article and posts it on the
 * property bus as "petFoodArticle"; an empty list or a cancel changes nothing.
 */
package unnamed;

import java.util.List;

class PetFoodListener implements ListListener {
   final PetController owner;

   PetFoodListener(PetController _Active) {
      this.owner = _Active;
   }

   @Override
   public void onItemsLoaded(List<ShopArticle> _Items) {
      if (!_Items.isEmpty()) {
         this.owner.foodArticle = _Items.get(0);
         PropertyBus.getInstance().post("petFoodArticle", this.owner.foodArticle);
      }

   }

   @Override
   public void onCancel() {
   }
}
