/*
 * Routes updated shop articles to per-breed companion entries held in the owner's target map. Each
 * article with exactly one element has that element read as a companion element. Its definition id
 * is mapped to a breed id, and the article is added to the matching Prioritized entry. A missing
 * entry is only logged.
 */
package unnamed;

import java.util.ArrayList;

class BreedCompanionListener implements ItemListListener
{
    final ItemListener4 owner;

    BreedCompanionListener(final ItemListener4 owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void onItemsUpdated(final ArrayList<ShopArticle> items, final int count) {
        for (final ShopArticle item : items) {
            final ArrayList elements = item.getElements();
            // Empty and multi-element articles are skipped, so the cast below only sees single
            // elements.
            if (elements.size() != 1) {
                continue;
            }
            final int definitionId = ((CompanionElement)elements.get(0)).getDefinitionId();
            final int breedId = CompanionBreedTable.INSTANCE.getBreedId(definitionId);
            // A breed id of 0 is treated as no breed, and the article is dropped.
            if (breedId == 0) {
                continue;
            }
            final Prioritized companion = (Prioritized)this.owner.target.get(breedId);
            if (companion == null) {
                CompanionsManagementFrame.logger.error("Le compagnon de breed " + breedId + " n'existe pas !");
            }
            else {
                companion.addItem(item);
            }
        }
    }

    @Override
    public void onRefresh() {
    }
}
