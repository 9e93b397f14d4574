/*
 * Accepts a list of shop articles and a request to refresh.
 */
package unnamed;

import java.util.ArrayList;

public interface Config {
    void setItems(ArrayList<ShopArticle> items);

    void refresh();
}
