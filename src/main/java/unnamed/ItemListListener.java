/*
 * Callbacks for a shop article list, receiving either the new items with their current page or a
 * refresh.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemListListener
{
    void onItemsUpdated(ArrayList<ShopArticle> itemList, int currentPage);
    
    void onRefresh();
}
