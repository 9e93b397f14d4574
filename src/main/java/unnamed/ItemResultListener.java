/*
 * Adapts a query callback to an item callback by passing on the first result, or null when the
 * result list is empty or onEmpty fires.
 */
package unnamed;

import java.util.List;

class ItemResultListener implements QueryCallback
{
    final ItemCallback callback;
    
    ItemResultListener(final ItemCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void onResult(final List<Item5> resultSet) {
        this.callback.onItem(resultSet.isEmpty() ? null : resultSet.get(0));
    }
    
    @Override
    public void onEmpty() {
        this.callback.onItem((Item5) null);
    }
}
