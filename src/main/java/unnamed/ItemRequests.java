package unnamed;

import java.util.ArrayList;

/**
 * Asks the shop service for a page of a category's articles and tells the listener the articles
 * of the answer. No file shows what an answer holds, so an answer gives no article.
 */
public enum ItemRequests
{
	INSTANCE;

	public void request(final int categoryId, final int page, final int pageSize, final ItemListListener listener)
	{
		// The page passed to the listener is the one requested, not one read from the answer.
		PoolRegistry.INSTANCE.register(categoryId, page, pageSize,
				response -> listener.onItemsUpdated(new ArrayList<ShopArticle>(), page));
	}
}
