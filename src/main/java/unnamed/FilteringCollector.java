/*
 * Visitor that copies into the results list only the companions passing one of the checks below,
 * returning true for each companion.
 */
package unnamed;

import java.util.List;

class FilteringCollector implements Acceptor<CompanionState>
{
    final List results;
    final CompanionStore context;
    
    FilteringCollector(final CompanionStore store, final List results) {
        this.context = store;
        this.results = results;
    }

    @Override
    public boolean accept(final CompanionState companion) {
        // The || short-circuits, so an available companion is added without the breed lookup.
        if (companion.isAvailable() || FreeCompanionManager.INSTANCE.isFreeCompanionBreed(companion.getBreedId()) || companion.isCompatibleWith(companion)) {
            this.results.add(companion);
        }
        return true;
    }
}
