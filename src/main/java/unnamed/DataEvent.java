package unnamed;

/**
 * An event of the data a {@link ValueListener2} follows. No caller reads a member of it yet.
 */
public interface DataEvent {
}
