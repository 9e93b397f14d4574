/*
 * Wraps a result callback so a non-empty result is cut to its first item, which is also saved in
 * the store's items under the key before being forwarded.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

class KeyedListCallback implements ArticleResultCallback {

    final ArticleResultCallback delegate;
    final String key;
    final ItemStore store;

    KeyedListCallback(ItemStore store, ArticleResultCallback delegate, String key) {
        this.store = store;
        this.delegate = delegate;
        this.key = key;
    }

    @Override
    public void onResult(List<Item5> list) {
        // Empty lists are forwarded unchanged and leave the store untouched.
        if (list.isEmpty()) {
            delegate.onResult(list);
        } else {
            // Only the first item is stored under the key and passed on
            Item5 item = list.get(0);
            store.items.put(key, item);
            delegate.onResult(Collections.singletonList(item));
        }
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }
}
