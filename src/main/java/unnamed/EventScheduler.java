package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the events waiting to be scheduled: visiting a (time, event type) map with a
 * RepeatingAdder or a SingleShotAdder queues one CancellableEvent, owned by this scheduler, for
 * each pair, in the order visited.
 */
public class EventScheduler
{
	/** The events queued by the adders, first queued first. */
	final List<CancellableEvent> pendingEvents = new ArrayList<CancellableEvent>();
}
