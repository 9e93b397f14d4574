package unnamed;

import java.util.ArrayList;

/**
 * Collects every accepted string into a list.
 */
final class StringCollector implements Acceptor<String> {
    /**
     * Raw list owned by the caller and not copied. Strings appear in it in the order they are
     * collected.
     */
    final ArrayList sink;

    StringCollector(ArrayList sink) {
        this.sink = sink;
    }

    /**
     * Always returns true, so no string is ever turned down. Nulls and duplicates are added as
     * given.
     */
    @Override
    public boolean collect(String text) {
        this.sink.add(text);
        return true;
    }
}
