package unnamed;

/**
 * Handles the interface events that passed a filter (ForwardingListener4 hands them on).
 */
public interface EventHandler
{
	void handle(FilteredEvent event);
}
