/*
 * Visitor over compartment entries that sets the shared found flag when the criterion accepts an
 * entry's item. It returns false on that match and true otherwise, so a caller that stops on false
 * visits no later entries.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

class FlagOnMatchFilter implements Acceptor<CompartmentEntry>
{
    final EntryFilter criterion;
    final AtomicBoolean found;
    final GuildAggregatedCompartmentView view;
    
    FlagOnMatchFilter(final GuildAggregatedCompartmentView view, final EntryFilter criterion, final AtomicBoolean found) {
        this.view = view;
        this.criterion = criterion;
        this.found = found;
    }
    
    @Override
    public boolean accept(final CompartmentEntry entry) {
        if (this.criterion.accepts(entry.item)) {
            this.found.set(true);
            return false;
        }
        return true;
    }
}
