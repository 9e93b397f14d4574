package unnamed;

/**
 * What holds a haven world's partition (the owner a {@link PartitionPosition} refers to). No file
 * uses a member of it.
 */
public interface PartitionHolder extends ScopeRef {
}
