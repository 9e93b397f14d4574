package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The callbacks waiting for shop articles, by article key (e.g. "characterSlot1"); several may
 * wait on one key.
 */
public final class ArticleCallbacks {
    private final Map<String, List<ArticleCallback>> callbacks = new HashMap<String, List<ArticleCallback>>();

    public synchronized void register(final String key, final ArticleCallback callback) {
        List<ArticleCallback> list = this.callbacks.get(key);
        if (list == null) {
            list = new ArrayList<ArticleCallback>(1);
            this.callbacks.put(key, list);
        }
        // A callback registered twice under one key is called twice.
        list.add(callback);
    }

    /**
     * Hands the article found for the key to each callback registered under it.
     */
    public void notify(final String key, final Item5 article) {
        final List<ArticleCallback> list;
        // The list is copied under the lock and called outside it; a callback may register during
        // notify, and a registration made then waits for the next notify.
        synchronized (this) {
            final List<ArticleCallback> registered = this.callbacks.get(key);
            if (registered == null) {
                return;
            }
            list = new ArrayList<ArticleCallback>(registered);
        }
        // Callbacks stay registered after notify; a later notify for the key calls them again.
        for (final ArticleCallback callback : list) {
            callback.onArticle(article);
        }
    }
}
