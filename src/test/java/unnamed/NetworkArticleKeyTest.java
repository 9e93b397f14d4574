package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * KeyedListCallback: the first article found for a key is kept in the store and alone passed on;
 * an empty answer passes through and keeps what the store had.
 */
class NetworkArticleKeyTest {

    private static final class Recorder implements ArticleResultCallback {
        /**
         * Each list passed to onResult is kept in call order, and completions counts the calls to
         * onComplete.
         */
        final List<List<Item5>> results = new ArrayList<List<Item5>>();
        int completions;

        @Override
        public void onResult(final List<Item5> list) {
            this.results.add(list);
        }

        @Override
        public void onComplete() {
            this.completions++;
        }
    }

    @Test
    void firstArticleIsKeptAndForwarded() {
        final ItemStore store = new ItemStore();
        final Recorder delegate = new Recorder();
        final KeyedListCallback callback = new KeyedListCallback(store, delegate, "characterSlot1");
        final Item5 first = new Item5();
        // Of the two articles, only the first is stored under the key and forwarded, as a
        // one-element list.
        callback.onResult(Arrays.asList(first, new Item5()));
        callback.onComplete();

        assertSame(first, store.items.get("characterSlot1"));
        assertEquals(Collections.singletonList(first), delegate.results.get(0));
        // onComplete is passed on to the delegate exactly once.
        assertEquals(1, delegate.completions);
    }

    @Test
    void emptyAnswerKeepsTheStoredArticle() {
        final ItemStore store = new ItemStore();
        final Item5 kept = new Item5();
        store.items.put("characterSlot1", kept);
        final Recorder delegate = new Recorder();
        // An empty answer must neither clear nor replace the stored article, yet it still reaches
        // the delegate as an empty list.
        new KeyedListCallback(store, delegate, "characterSlot1").onResult(Collections.<Item5>emptyList());

        assertSame(kept, store.items.get("characterSlot1"));
        assertTrue(delegate.results.get(0).isEmpty());
        assertFalse(store.items.isEmpty());
    }
}
