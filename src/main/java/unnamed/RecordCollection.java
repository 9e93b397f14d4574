package unnamed;

import java.util.Iterator;

/**
 * Iterable group of Record items that also reports its size and whether it is empty.
 */
public interface RecordCollection extends Iterable<Record> {
    @Override
    Iterator<Record> iterator();

    int size();

    boolean isEmpty();
}
