package unnamed;

import java.util.ArrayList;

/**
 * Receives the articles of a list as they come, then the end of the list.
 */
public interface ListSink {
    void collect(ArrayList<Item13> items, int count);

    void finish();
}
