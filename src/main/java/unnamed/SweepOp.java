package unnamed;

import java.util.ArrayList;

/**
 * Sweeps one pending list of an {@link EffectScheduler}: each controller of the order just
 * processed computes its values, then the list is emptied for the next order.
 */
final class SweepOp implements Acceptor<ArrayList<ScaledController>> {
    private final EffectScheduler scheduler;

    SweepOp(final EffectScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public boolean accept(final ArrayList<ScaledController> pending) {
        // The size is read once: a controller added during the sweep is not computed, yet the
        // clear drops it.
        for (int i = 0, n = pending.size(); i < n; i++)
            pending.get(i).compute();
        pending.clear();
        return true;
    }
}
