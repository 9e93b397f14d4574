package unnamed;

/**
 * The list whose selected indices an IntCollector gathers; the collector keeps it as its owner.
 * No file reads a member of it.
 */
public interface SelectionSource {
}
