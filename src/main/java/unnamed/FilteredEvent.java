package unnamed;

/**
 * An interface event that passed a filter (ForwardingListener4).
 */
public class FilteredEvent extends ActionEvent {
}
