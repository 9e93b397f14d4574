/*
 * Stores the first loaded shop article as the pet controller's heal article and posts it on the
 * property bus as "petHealArticle"; an empty list or a cancel changes nothing.
 */
package unnamed;

import java.util.List;

class PetHealListener implements ListListener {
   final PetController owner;

   PetHealListener(PetController _Active) {
      this.owner = _Active;
   }

   @Override
   public void onItemsLoaded(List<ShopArticle> _Items) {
      if (!_Items.isEmpty()) {
         this.owner.healArticle = _Items.get(0);
         PropertyBus.getInstance().post("petHealArticle", this.owner.healArticle);
      }

   }

   @Override
   public void onCancel() {
   }
}
