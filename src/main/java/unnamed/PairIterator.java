/*
 * Walks a TimedCounterRecord's parallel keys and counts lists by shared index, yielding each pair
 * as an ObjectPair. idx starts at -1, so the first next reads index 0; removal is unsupported.
 */
package unnamed;

import java.util.Iterator;

class PairIterator implements Iterator<ObjectPair<Integer, Short>> {
    private int idx;
    final TimedCounterRecord source;


    PairIterator(TimedCounterRecord self) {
        source = self;
        idx = -1;
    }

    @Override
    public boolean hasNext() {
        return idx < source.keys.size() - 1;
    }

    @Override
    public ObjectPair<Integer, Short> next() {
        idx++;
        return new ObjectPair<Integer, Short>(source.keys.get(idx), Short.valueOf(source.counts.get(idx)));
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
