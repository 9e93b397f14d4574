/*
 * Visitor that appends every companion it is handed to the caller's results list and returns true
 * each time.
 */
package unnamed;

import java.util.List;

class CollectingVisitor2 implements Acceptor<CompanionState>
{
    final List results;
    final CompanionStore context;
    
    CollectingVisitor2(final CompanionStore store, final List results) {
        this.context = store;
        this.results = results;
    }

    @Override
    public boolean accept(final CompanionState companion) {
        this.results.add(companion);
        return true;
    }
}
