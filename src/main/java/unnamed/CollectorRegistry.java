package unnamed;

import java.util.ArrayList;

/**
 * Hands each effect list added to it to every registered collector (a composite effect registers
 * one when it is made, and so gathers the lists added afterwards), in registration order.
 */
class CollectorRegistry
{
    private final ArrayList<Acceptor<TriggerBase>> collectors = new ArrayList<>();

    /**
     * Registers a collector once; false when it was already there.
     */
    public boolean register(final Acceptor<TriggerBase> collector)
    {
        // contains compares with equals, so an equal collector counts as already registered.
        if (this.collectors.contains(collector))
        {
            return false;
        }
        return this.collectors.add(collector);
    }

    public boolean unregister(final Acceptor<TriggerBase> collector)
    {
        // Removes the first equal collector; false when there was none.
        return this.collectors.remove(collector);
    }

    /**
     * Gives the list to each collector until one refuses it; true when every collector took it.
     */
    public boolean add(final TriggerBase effects)
    {
        // Stops at the first refusal, so later collectors never see the list. An empty registry
        // returns true.
        for (int i = 0, n = this.collectors.size(); i < n; i++)
        {
            if (!this.collectors.get(i).accept(effects))
            {
                return false;
            }
        }
        return true;
    }
}
