/*
 * Reacts to each collected batch of shop articles by posting an "articles" change for the panel on
 * the property bus, ignoring the items themselves.
 */
package unnamed;

import java.util.ArrayList;

class ArticleRefreshListener implements ListSink
{
    final GondolaHead panel;
    
    ArticleRefreshListener(final GondolaHead panel) {
        super();
        this.panel = panel;
    }
    
    @Override
    public void collect(final ArrayList<ShopArticle> items, final int unused) {
        PropertyBus.getInstance().post(this.panel, "articles");
    }
    
    @Override
    public void finish() {
    }
}
