package unnamed;

import java.util.HashMap;

/**
 * The shop articles kept by key (KeyedListCallback keeps the first article found for its key),
 * and the callbacks waiting for an article by key.
 */
public class ItemStore {
    public static final ArticleCallbacks callbacks = new ArticleCallbacks();

    final HashMap<String, Item5> items = new HashMap<String, Item5>();
}
