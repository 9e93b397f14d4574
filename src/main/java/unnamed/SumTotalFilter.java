/*
 * Visitor that adds each compartment entry's quantity to a shared AtomicInteger total and returns
 * true for every entry.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

class SumTotalFilter implements Acceptor<CompartmentEntry>
{
    final AtomicInteger total;
    final GuildAggregatedCompartmentView view;
    
    SumTotalFilter(final GuildAggregatedCompartmentView view, final AtomicInteger total) {
        this.view = view;
        this.total = total;
    }
    
    @Override
    public boolean accept(final CompartmentEntry entry) {
        // Example: entries with quantities 3 and 5 leave the total 8 higher.
        this.total.addAndGet(entry.quantity);
        return true;
    }
}
