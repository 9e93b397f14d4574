package unnamed;

import java.util.List;

/**
 * Receives the shop articles a request found, then the end of the request (KeyedListCallback
 * keeps the first article under its key and passes both on). Not graphics' ResultCallback, which
 * receives a set of ids.
 */
public interface ArticleResultCallback {
    /**
     * Called with the articles found, before onComplete.
     */
    void onResult(List<Item5> list);

    void onComplete();
}
